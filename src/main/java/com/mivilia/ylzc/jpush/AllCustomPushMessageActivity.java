/*
 * Opens from a custom push message and passes news pushes on to the news detail screen. It reads
 * the "type" and "id" extras. When type is "zixun", it opens NewsDetailsActivity with that id and
 * position type 0, then finishes itself. For any other type, or an empty one, it stays on its own
 * layout.
 */
package com.mivilia.ylzc.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;

import unnamed.StringUtils;

public class AllCustomPushMessageActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getData().toString();
        setContentView(R.layout.activity_push_custommessage);
        Intent intent = getIntent();
        if (intent != null) {
            String placeType = intent.getStringExtra("type");
            String placetId = intent.getStringExtra("id");
            new StringBuilder().append(placeType).append("===0000000000====").append(placetId);
            if (!StringUtils.isEmpty(placeType)) {
                if (placeType.equals("zixun")) {
                    Intent intent2 = new Intent(this, NewsDetailsActivity.class);
                    intent2.putExtra("newsDetailsId", placetId);
                    intent2.putExtra("newsDetailsPostionType", 0);
                    startActivity(intent2);
                    finish();
                }
            }
        }
    }
}
