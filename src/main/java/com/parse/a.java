/*
 * Builds platform notifications in two steps. a_2 collects title, text, intents, icons, flags and
 * defaults into its own fields and into a working Notification h. Its a() then passes the builder
 * to the one shared c, which copies those values into a new Notification.Builder and builds the
 * result. A style and a builder point at each other, and only an a_3 style adds big-text output.
 */
package com.parse;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class a {

  public static class a_2 {
    public Notification h;
    public CharSequence b;
    public CharSequence c;
    public PendingIntent d;
    public Context a_4;
    public b g;
    public Bitmap e;
    public int f;

    public a_2(Context context) {
      h = new Notification();
      this.a_4 = context;
      h.when = System.currentTimeMillis();
      h.audioStreamType = Notification.STREAM_DEFAULT;
      f = Notification.PRIORITY_DEFAULT;
    }

    // Limits text to 5120 characters.
    public static CharSequence b(CharSequence cs) {
      // Null passes through unchanged; a 6000-character text keeps only its first 5120 characters,
      // and shorter text is returned as is.
      if (cs != null && cs.length() > 5 * 1024) {
        return cs.subSequence(0, 5 * 1024);
      }
      return cs;
    }

    /**
     * Replaces the whole defaults mask; when it includes DEFAULT_LIGHTS the show-lights flag is
     * switched on, but a later call without that bit does not switch it off.
     */
    public a_2 g(
        int defaults) {
      h.defaults = defaults;
      if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
        h.flags |= Notification.FLAG_SHOW_LIGHTS;
      }
      return this;
    }

    /**
     * Sets or clears only the bits in mask and keeps every other flag; for example, flags 0x11
     * with mask 0x10 and false leave 0x01.
     */
    public final void i(int mask, boolean value) {
      if (value) {
        h.flags |= mask;
      } else {
        h.flags &= ~mask;
      }
    }

    /**
     * Links a style by setting g and then calling style.a(this), which calls l back; on that
     * return call g already equals the style, so the exchange stops after one round.
     */
    public a_2 l(b style) {
      if (this.g != style) {
        this.g = style;
        if (this.g != null) {
          this.g.a(this);
        }
      }
      return this;
    }

    public Notification a() {
      return a.a().a(this);
    }

    public a_2 c(boolean autoCancel) {
      i(Notification.FLAG_AUTO_CANCEL, autoCancel);
      return this;
    }


    public a_2 d(PendingIntent intent) {
      d = intent;
      return this;
    }


    public a_2 e(CharSequence text) {
      this.c = b(text);
      return this;
    }


    public a_2 f(CharSequence title) {
      this.b = b(title);
      return this;
    }

    public a_2 h(PendingIntent intent) {
      h.deleteIntent = intent;
      return this;
    }

    public a_2 j(Bitmap icon) {
      e = icon;
      return this;
    }

    public a_2 k(int icon) {
      h.icon = icon;
      return this;
    }


    public a_2 m(CharSequence tickerText) {
      h.tickerText = b(tickerText);
      return this;
    }

    /**
     * Style base: a is the linked builder, b the big title, c the summary text, and d decides
     * whether c is shown at all.
     */
    public static abstract class b {
      public a_2 a;
      public CharSequence b;
      public CharSequence c;
      public boolean d = false;

      public void a(a_2 builder) {
        if (this.a != builder) {
          this.a = builder;
          if (this.a != null) {
            this.a.l(this);
          }
        }
      }

    }

    public static class a_3 extends b {
      public CharSequence e;

      public a_3 b(CharSequence text) {
        this.e = text;
        return this;
      }
    }
  }

  public interface b {
    Notification a(a_2 builder);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static class c implements b {
    public Notification.Builder a;

    @Override
    public Notification a(a_2 builder) {
      this.a = new Notification.Builder(builder.a_4);
      this.a
          .setContentTitle(builder.b)
          .setContentText(builder.c)
          .setTicker(builder.h.tickerText)
          .setSmallIcon(builder.h.icon, builder.h.iconLevel)
          .setContentIntent(builder.d)
          .setDeleteIntent(builder.h.deleteIntent)
          .setAutoCancel((builder.h.flags & Notification.FLAG_AUTO_CANCEL) != 0)
          .setLargeIcon(builder.e)
          .setDefaults(builder.h.defaults);

      // Other style types are ignored; BigTextStyle attaches itself to this.a, and the summary is
      // added only when d is true.
      if (builder.g != null && builder.g instanceof a_2.a_3) {
        a_2.a_3 bigTextStyle = (a_2.a_3) builder.g;
        Notification.BigTextStyle imp = new Notification.BigTextStyle(this.a)
            .setBigContentTitle(bigTextStyle.b)
            .bigText(bigTextStyle.e);
        if (bigTextStyle.d) {
          imp.setSummaryText(bigTextStyle.c);
        }
      }
      return this.a.build();
    }
  }

  public static final b a_4 = new c();

  public static b a() {
    return a_4;
  }
}
