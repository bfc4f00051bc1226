/*
 * Before each test, builds an activity, binds StandInGamesService to the games start intent, seeds
 * three players with p1 current and one game, and connects client with ACCOUNT. connect records
 * each failure code in connectionFailures, so tests can connect again with another account or
 * options. result and failure assert that a task completed before reading it. Holder keeps what a
 * holder-based call delivers.
 */
package app.games.rpc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import standin.StandInGamesService;

/**
 * Hosts the stand-in service with a little data and connects a client to it, as the example does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GamesTestBase {

    public static final Account ACCOUNT = new Account("ada@example.com", "com.example");

    public Activity activity;

    public StandInGamesService service;

    public GamesClientImpl2 client;

    public final List<Integer> connectionFailures = new ArrayList<>();

    @Before
    public void setUpService() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = new StandInGamesService(activity);
        // Binding is answered with this service object, so each test gets a fresh service and
        // data.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.games.service.START").setPackage(b5.BaseGmsClient.SERVICE_PACKAGE),
                new ComponentName("standin", "StandInGamesService"), service);
        service.addPlayer("p1", "Ada", false);
        service.addPlayer("p2", "Brook", true);
        service.addPlayer("p3", "Cy", false);
        service.setCurrentPlayer("p1");
        service.addGame(activity.getPackageName(), "Tower Climb");
        client = connect(ACCOUNT, new w5.Games.GamesOptions(false, false, 0, null));
    }

    /**
     * Each call builds new ClientSettings with TOP gravity and idles the main looper, so the
     * client it returns has finished connecting or failing.
     */
    public GamesClientImpl2 connect(Account account, w5.Games.GamesOptions options) {
        b5.ClientSettings settings = new b5.ClientSettings(account, Set.of(new Scope("games")), Gravity.TOP, null,
                activity.getPackageName());
        GamesClientImpl2 connecting = new GamesClientImpl2(activity, activity.getMainLooper(), settings, options,
                hint -> { }, result -> connectionFailures.add(result.getErrorCode()));
        connecting.connect(result -> { });
        idle();
        return connecting;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The completion assertion comes first, so a pending task fails the test with a clear message.
     */
    public static <T> T result(TaskCompletionSource<T> source) {
        assertTrue("task completed", source.getTask().isComplete());
        return source.getTask().getResult();
    }

    /**
     * The cast expects the task to have failed with an ApiException.
     */
    public static x4.ApiException failure(TaskCompletionSource<?> source) {
        assertTrue("task completed", source.getTask().isComplete());
        return (x4.ApiException) source.getTask().getException();
    }

    /** Keeps what a holder-based call delivers. */
    public static final class Holder<R> implements y4.ResultHolder<R> {
        /**
         * Each delivery overwrites this field, and the failure field is kept separately, so a
         * holder reused across calls shows only the latest of each.
         */
        public R result;

        public Status failure;

        @Override
        public void setResult(R result) {
            this.result = result;
        }

        @Override
        public void setFailedResult(Status status) {
            this.failure = status;
        }
    }
}
