// Stand-in for the party-building server (/PartyBuildingInterface/...): a refused request.
// Thrown by an endpoint; StubServer answers {"code": code, "message": message, "data": null}.
package stubserver;

public final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    /** Missing or malformed parameter. */
    public static final String BAD_PARAM = "100001";
    /** The row the request names does not exist. */
    public static final String NOT_FOUND = "100002";
    /** A business rule refuses the request (duplicate, not enough points, expired...). */
    public static final String REFUSED = "100003";
    /** Wrong password / no permission. */
    public static final String DENIED = "100004";

    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError badParam(String message) { return new ApiError(BAD_PARAM, message); }
    static ApiError notFound(String message) { return new ApiError(NOT_FOUND, message); }
    static ApiError refused(String message) { return new ApiError(REFUSED, message); }
    static ApiError denied(String message) { return new ApiError(DENIED, message); }
}
