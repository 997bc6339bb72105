/*
 * Receives the server's response to a lease-order cancellation.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface CancelLeaseOrderCallback {
    void onCancelLeaseOrderResult(ResponseBean responseBean);
}
