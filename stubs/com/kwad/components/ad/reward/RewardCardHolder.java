// Stand-in for RewardCardHolder of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardCardHolder {
    public RewardCardHolder() {
    }
    public static Object create(RewardPageInfo p0, Object p1) {
        return null;
    }
    public static com.kwad.components.ad.reward.RewardCardHolder.CardInfo create(RewardPageInfo p0, String p1) {
        return null;
    }
    public static class CardInfo extends JsonParseable {
        public int style;
        public Object text1;
        public Object text2;
        public Object text3;
        public Object text4;
        public Object text5;
        public Object text6;
        public Object text7;
        public Object text8;
        public static String title;
        public CardInfo() {
        }
        public int getStyle() {
            return 0;
        }
    }
    public static class CardListener {
        public CardListener() {
        }
        public void onCardClose(boolean p0) {
        }
        public void onCardPause() {
        }
        public void onCardResult(int p0, int p1) {
        }
        public void onCardResume() {
        }
        public void onCardShow() {
        }
        public void onCardStart() {
        }
    }
    public static class Text1 {
        public Text1() {
        }
    }
    public static class Text2 {
        public Text2() {
        }
    }
    public static class Text3 {
        public Text3() {
        }
    }
    public static class Text4 {
        public Text4() {
        }
    }
    public static class Text5 {
        public Text5() {
        }
    }
    public static class Text6 {
        public Text6() {
        }
    }
    public static class Text7 {
        public Text7() {
        }
    }
    public static class Text8 {
        public Text8() {
        }
    }
    public static class Title {
        public Title() {
        }
    }
}
