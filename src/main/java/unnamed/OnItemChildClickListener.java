package unnamed;

/** BaseRecyclerViewAdapterHelper's item child click listener. */
public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
