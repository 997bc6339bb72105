package unnamed;

/** Another name for OnRefreshListener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener {
}
