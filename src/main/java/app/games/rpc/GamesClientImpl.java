package app.games.rpc;

/**
 * Adds no members; every transaction code except 1001 stays unhandled by the inherited zza.
 */
public class GamesClientImpl extends GamesCallbackStub {

}
