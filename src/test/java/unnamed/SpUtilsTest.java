package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What SpUtils gives back: the default for a missing key (WelcomeActivity's first run reads
 * "install" as false), else the stored value in the default's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilsTest {

    @Before
    public void init() {
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void missingKeyGivesTheDefault() {
        assertEquals(Boolean.FALSE, SpUtils.get("install", false));
        assertEquals("", SpUtils.get("userToken", ""));
        assertEquals(3, SpUtils.get("count", 3));
        assertEquals(5L, SpUtils.get("time", 5L));
    }

    @Test
    public void storedValueComesBackInItsType() {
        SpUtils.put("install", true);
        SpUtils.put("userToken", "abc");
        SpUtils.put("count", 8);
        SpUtils.put("nickname", null);
        assertEquals(Boolean.TRUE, SpUtils.get("install", false));
        assertEquals("abc", SpUtils.get("userToken", "").toString());
        assertEquals(8, SpUtils.get("count", 0));
        assertEquals("", SpUtils.get("nickname", "").toString());
    }
}
