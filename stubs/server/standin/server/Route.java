package standin.server;

/** Answers one path: returns the "data" of the reply, or throws ApiError. */
public interface Route {
    Object handle(ApiRequest request) throws Exception;
}
