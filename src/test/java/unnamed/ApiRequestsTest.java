/*
 * Checks that a news-details call through ApiRequests comes back as one ResponseBean in three
 * cases: answered with data, refused with code 40001, and failed once the server is gone. Before
 * each test a BackendServer starts on a free port, ApiConfig is pointed at it, and a phone is
 * signed in for a fresh token; after each test the server is stopped unless the test has already
 * stopped it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * A call through ApiRequests against the backend stand-in: answered, refused, and failed. A plain
 * Application: ApiConfig is set up here as MyApplication.onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestsTest {
    private BackendServer server;
    private String token;

    @Before
    public void start() throws Exception {
        ApiConfig.init(RuntimeEnvironment.getApplication());
        // This asserts the default that init sets before setServer replaces it with the test
        // server's address.
        assertEquals("http://127.0.0.1:8088/", ApiConfig.SERVER_URL);
        // Port 0 lets the system choose a free port, and port() reads it back for the URL.
        server = BackendServer.start(0);
        ApiConfig.setServer("http://127.0.0.1:" + server.port() + "/");
        // signIn returns a bare token, so TOKEN_PREFIX is added in front, the same form the
        // refused test uses.
        token = ApiConstants.TOKEN_PREFIX + server.signIn("13800000001");
    }

    @After
    public void stop() {
        // The field is null when refusedCallComesBackAsCodeAndMessage has already stopped this
        // server, so stop is not called twice.
        if (server != null) {
            server.stop();
        }
    }

    private static ResponseBean<NewsDetailsBean> newsDetails(String token, String id) {
        // As the models do it: a failure becomes ExceptionHandle's code and message in the same bean.
        return ApiRequests.getNewsDetails(ApiConfig.BASE_URL + "information/", token, id)
                .onErrorReturn(e -> {
                    ExceptionHandle.ResponseThrowable t = ExceptionHandle.handleException(e);
                    return new ResponseBean<>(t.message, t.code);
                })
                .blockingFirst();
    }

    @Test
    public void answeredCallComesBackAsTheBean() {
        ResponseBean<NewsDetailsBean> bean = newsDetails(token, "1001");
        assertEquals(200, bean.getCode());
        assertEquals("1001", bean.getData().getId());
        assertEquals("春日露营季开启，城市周边十大营地推荐", bean.getData().getTitle());
    }

    @Test
    public void refusedCallComesBackAsCodeAndMessage() {
        // The server never issued "expired", so no user matches it; that route is not open, so the
        // call is refused with 40001.
        ResponseBean<NewsDetailsBean> bean = newsDetails(ApiConstants.TOKEN_PREFIX + "expired", "1001");
        assertEquals(40001, bean.getCode());
        assertEquals("登录已失效，请重新登录", bean.getMsg());

        // With the server stopped the connection fails, and ExceptionHandle turns that failure
        // into NETWORK_ERROR.
        server.stop();
        server = null;
        bean = newsDetails(token, "1001");
        assertEquals(ExceptionHandle.NETWORK_ERROR, bean.getCode());
        assertEquals("连接失败", bean.getMsg());
    }
}
