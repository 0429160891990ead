package standin.server;

/** An answer with a non-200 code: the app shows msg (BaseResult.code / msg). */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
