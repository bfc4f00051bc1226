/* Replaces outside library code: the common supertype of client APIs. */
package api;

public abstract class ApiBase {
}
