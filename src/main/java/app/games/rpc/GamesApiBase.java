/*
 * Empty abstract base tying the games RPC classes to ApiBase.
 */
package app.games.rpc;

import api.ApiBase;

public abstract class GamesApiBase extends ApiBase {
}
