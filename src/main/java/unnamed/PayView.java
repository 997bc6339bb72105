package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

import java.util.Map;

/** Hears what the server hands over for paying an order: Alipay's order string ("body") or WeChat's request fields. */
public interface PayView {
    void handlePayResponse(ResponseBean<Map<String, Object>> payResponse);
}
