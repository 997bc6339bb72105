package unnamed;

/** BaseRecyclerViewAdapterHelper's item child click listener. */
public interface OnItemChildClickCallback extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
