package unnamed;

/** BaseRecyclerViewAdapterHelper's item child click listener. */
public interface ItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
