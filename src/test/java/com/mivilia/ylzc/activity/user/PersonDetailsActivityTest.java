/*
 * Opens another user's profile by personDetailsId and waits for its details to load before any
 * check. The first test follows that user, sees the private-letter button appear and the fan count
 * rise by one on a fresh load, and opens a chat. It then unfollows through a confirm dialog. The
 * second test checks that the signed-in user's own page hides both buttons and that an unknown id
 * raises a toast.
 */
package com.mivilia.ylzc.activity.user;

import android.content.Intent;
import android.view.View;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.easechat.section.chat.activity.ChatActivity;
import com.mivilia.ylzc.fragment.news.MySendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 21, another user's page: details and works, follow, a chat once followed, unfollow after a confirmation. */
public class PersonDetailsActivityTest extends AppTestBase {
    private PersonDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("personDetailsId", id);
        PersonDetailsActivity activity = start(PersonDetailsActivity.class, intent);
        // userDetail2 is set when the profile response is applied, so views are filled once it is
        // non-null.
        waitFor(() -> activity.userDetail2 != null);
        return activity;
    }

    /**
     * Waits a second before tapping, leaving time between taps on the same button.
     */
    private static void tapLater(PersonDetailsActivity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    @Test
    public void followThenChatThenUnfollow() {
        signIn("13800000002");
        PersonDetailsActivity activity = open("104");
        assertEquals("建筑系老王", text(activity, R.id.mine_userNickName));
        assertEquals("|  复旦大学", text(activity, R.id.mine_userSchool));
        assertEquals("粉丝 2", text(activity, R.id.mine_userFans));
        MySendFragment works = (MySendFragment) activity.tabFragments.get(0);
        waitFor(() -> works.adapter.getData().size() == 3); // 104's two projects and one resource
        assertEquals(View.GONE, activity.mine_userPrivateLetter.getVisibility());

        tapLater(activity, R.id.mine_userEdit);
        waitFor(() -> "取消关注".equals(text(activity, R.id.mine_userEdit)));
        assertEquals("关注成功", lastToast());
        assertEquals(View.VISIBLE, activity.mine_userPrivateLetter.getVisibility());
        // A second copy of the page reloads the count from the server: fans go from 2 to 3 after
        // the follow.
        assertEquals("粉丝 3", text(open("104"), R.id.mine_userFans));

        tapLater(activity, R.id.mine_userPrivateLetter);
        // The chat is keyed by the profile's id, passed as conversationId.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("104", chat.getStringExtra("conversationId"));

        tapLater(activity, R.id.mine_userEdit);
        // Unfollowing asks for confirmation first, and the yes button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        // The button label returns to the follow text, trailing space included.
        waitFor(() -> "关注 ".equals(text(activity, R.id.mine_userEdit)));
        assertEquals("已取消关注", lastToast());
    }

    @Test
    public void ownPageOffersNeitherFollowNorChatAndAnUnknownUserIsReported() {
        signIn("13800000002");
        // 102 is the signed-in account, so follow and private letter are both hidden.
        PersonDetailsActivity activity = open("102");
        assertEquals(View.GONE, activity.mine_userEdit.getVisibility());
        assertEquals(View.GONE, activity.mine_userPrivateLetter.getVisibility());

        start(PersonDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("personDetailsId", "999"));
        // The toast follows a failed request, so the test waits for it.
        waitFor(() -> "用户不存在".equals(lastToast()));
    }
}
