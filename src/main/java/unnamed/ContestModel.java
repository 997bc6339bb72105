package unnamed;

/**
 * The contest requests that ContestModelImpl runs; each returns the Connection that holds the
 * request, and the result goes to the listener the model was made with.
 */
public interface ContestModel {
    /** way 0 signs up (eventApply), 1 posts a new work, 2 updates a work; json is the body. */
    Connection loadData(String token, String json, int way);

    Connection loadContestInfo(String token, String imeil, String contestId);

    Connection loadContestList(String token, int pageSize, int pageNum);

    /** eventId empty: the user's own works; else the works of that contest. */
    Connection loadMyWorksList(String token, String eventId, int pageSize, int pageNum);

    Connection loadMyWorksDetails(String token, String worksId);

    Connection loadContestDetails(String token, String contestId);
}
