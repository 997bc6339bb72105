package unnamed;

/** The followed students' publications, page by page. */
public interface StudentFollowRepository {
    Connection loadFollowList(String token, int pageSize, int pageNum);
}
