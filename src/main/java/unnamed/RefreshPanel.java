package unnamed;

/** SmartRefreshLayout's RefreshLayout interface, as the fields that RefreshLayout views fill. */
public interface RefreshPanel extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
