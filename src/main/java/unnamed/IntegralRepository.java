package unnamed;

/** The user's points: the summary and the paged records. */
public interface IntegralRepository {
    Connection loadIntegralDetails(String token);

    /** typeId: null for all records, "1" for points got, "2" for points spent. */
    Connection loadIntegralList(String token, String typeId, int pageNum, int pageSize);
}
