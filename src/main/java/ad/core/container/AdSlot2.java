/*
 * Represents one ad slot identified by an id and tracked by AdManager3 from creation until
 * release. load asks AdManager3 for a handle. On failure it either reuses a cached AdData from
 * AdManager2 under a key built from the slot's geometry, or reports an error chosen by the
 * negative handle. Data is bound once through attachData, reached from onAdDataReady or
 * onAdDataArrived. show and showWithParam pass that data with its bounds to AdManager2.openAd.
 * Bounds and format feed both the cache key and the show extras, so they should be set before load
 * and show.
 */
package ad.core.container;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.NativeBridge;
import app.storage.LogUtils;
import ad.util.text.codec.decode.StringDecoder;
import ad.util.strings.builder.StringBuilderHelper;

public class AdSlot2 {

    /**
     * loaded is set once a show passes its checks. closed makes reportState close at most once.
     * destroyed blocks later shows. started makes onAdDataReady run only once.
     */
    private boolean loaded = false,closed = false,destroyed = false,started = false;
    private AdData adData = null;
    /**
     * Stays -1 until load runs. A negative value returned by loadAD counts as failure and picks
     * the error reported.
     */
    private int adHandle = -1;

    private AdSlot2(){

    }
    /**
     * Registering in the constructor means every slot made through create is tracked by AdManager3
     * until release removes it.
     */
    private AdSlot2(String id){
        this.adId = id;
        AdManager3.getInstance().addRender(this);
    }

    public static AdSlot2 create(String id){
        return new AdSlot2(id);
    }

    private AdListener listener = null;
    private int width, height,posX,posY,format;
    public String adId = "";

    /**
     * The checks run in order: destroyed, then usable data, then a non-null listener. Each failure
     * returns without setting loaded.
     */
    public void show(AdListener listener){
        if(destroyed)
            return;

        // A show state at or above SHOW_STATE_LIMIT means the data can no longer be shown. The
        // check is logged and the method returns.
        if(adData == null || adData.getShowState() >= AdData.SHOW_STATE_LIMIT){
            LogUtils.log(StringDecoder.decode(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 48));
            return;
        }
        if(listener == null){
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 235),NativeStringDecoder.decodeString(new byte[]{}, 125));
            return;
        }
        loaded = true;
        // Bounds are stored as decimal strings, so a posX of 20 becomes "20".
        adData.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 6),posX+"");
        adData.putExtra(StringDecoder.decode(new byte[]{}, 7),posY+"");
        adData.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 66),width+"");
        adData.putExtra(StringDecoder.decode(new byte[]{}, 158),height+"");
        AdManager2.getInstance().openAd(adData,AdManager2.getInstance().createListener(adData));
    }

    public String getAdId(){
        return adId;
    }

    /**
     * attachData copies this encoded id into the AdData it binds.
     */
    public String getSecureId(){return NativeBridge.encodeId(adId);}

    /**
     * Format is not changed here. It keeps the value from setBoundsAndFormat, or 0 if that was
     * never called.
     */
    public void setBounds(int x,int y,int w,int h){
        posX = x;
        posY = y;
        width = w;
        height = h;
    }


    public void onAdClicked() {
        if(listener != null)
            listener.onAdClicked();
    }


    public void onShown() {
        if(listener != null)
            listener.onShow();
    }

    public void onAdDismissed() {
        if(listener != null)
            listener.onAdDismissed();
    }

    /**
     * Unlike destroy, this leaves the slot registered with AdManager3 and its data attached. It
     * only blocks later shows and then signals onSkipped.
     */
    public void destroyWith(SampleCallback callback) {
        destroyed = true;
        callback.onSkipped();
    }

    public void onError(AdError2 error){
        if(listener != null)
            listener.onError(error);
    }

    /**
     * The listener is notified before destroy clears it. In the reverse order, onClose would never
     * reach it.
     */
    public void onClose() {
        if(listener != null)
            listener.onClose();
        destroy();
    }

    /**
     * Render state 0 undoes the 1 set by attachData. Clearing both references turns later
     * callbacks and shows into no-ops.
     */
    public void release(){
        AdManager3.getInstance().removeRender(this);
        if(adData != null)
            adData.setRenderState(0);
        adData = null;
        listener = null;
    }


    public void destroy() {
        release();
    }

    public interface AdListener{
        public void onShow();
        public void onClose();
        public void onLoadError(AdError2 error);
        public void onError(AdError2 error);
        public void onAdClicked();
        public void onAdDismissed();
        public void onLoadFinished(boolean success);
        public void onRendered();
        public void onLoaded();
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Guarded by started, so it runs once per slot. onLoadFinished reports true if data is
     * attached now or was attached earlier by onAdDataArrived. With null info and no data it
     * reports false.
     */
    public void onAdDataReady(AdData info){
        if(started)
            return;
        started = true;
        if(info != null && adData == null)
        {
            attachData(info);
            if(listener != null)
                listener.onLoaded();
        }
        if(listener != null)
            listener.onLoadFinished(adData != null);
    }

    /**
     * Can be called any number of times and never fires onLoadFinished. Only the first non-null
     * info is attached.
     */
    public void onAdDataArrived(AdData info){
        if(adData == null && info != null)
        {
            attachData(info);
            if(listener != null)
                listener.onLoaded();
        }
    }

    /**
     * The first data attached stays in place. Later calls are ignored until release clears adData.
     */
    public void attachData(AdData data){
        if(adData != null)
            return;
        adData = data;
        adData.setSecureId(getSecureId());
        adData.setSlotId(adId);

        adData.setRenderState(1);
    }

    /**
     * closeAD is called at most once, and only after a show set loaded. closed is never reset.
     */
    public void reportState(){
        LogUtils.log(StringDecoder.decode(new byte[]{}, 235),NativeStringDecoder.decodeString(new byte[]{}, 184)+loaded+StringDecoder.decode(new byte[]{}, 54)+closed);
        if(loaded && closed == false) {
            closed = true;
            AdManager3.getInstance().closeAD(this);
        }
    }

    public AdData getAdData() {
        return adData;
    }

    public void load() {
        adHandle = AdManager3.getInstance().loadAD(adId);
        // The key depends on id, bounds and format. The same slot with different bounds therefore
        // looks up a different cached ad.
        String key = NativeBridge.buildAdKey(adId,width,height,posX,posY,format);
        if (adHandle < 0) {
            // a failed load may still be served from an already cached ad for the same key
            AdData old = AdManager2.getInstance().getAdByKey(key);
            // Passing the cached ad to onAdDataReady yields onLoaded and onLoadFinished(true),
            // unless the slot already started or already holds data.
            if(old != null && old.getLoadState() != 1){
                onAdDataReady(old);
                return;
            }
            AdError2 e=null;
            // Handles -1 through -5 map to fixed code and message pairs. Any other negative, such
            // as -7, becomes code "-7" with an empty message.
            if(adHandle == -1)
                e = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 239),NativeStringDecoder.decodeString(new byte[]{}, 10),"","");
            else if(adHandle == -2)
                e = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 169),StringDecoder.decode(new byte[]{}, 100),"","");
            else if(adHandle == -3)
                e = new AdError2(StringDecoder.decode(new byte[]{}, 75),StringDecoder.decode(new byte[]{}, 21),"","");
            else if(adHandle == -4)
                e = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 85),NativeStringDecoder.decodeString(new byte[]{}, 61),"","");
            else if(adHandle == -5)
                e = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 218),NativeStringDecoder.decodeString(new byte[]{}, 205),"","");
            else
                e = new AdError2(StringBuilderHelper.concat(new StringBuilder(), adHandle, ""),"","","");
            // Without a listener the error is dropped and no callback fires.
            if(listener != null) {
                listener.onLoadError(e);
                listener.onLoadFinished(false);
            }
            return;
        }
        else {

            // On success, a usable cached ad for the key ends the call with no callback. Otherwise
            // the listener gets onRendered.
            AdData old = AdManager2.getInstance().getAdByKey(key);
            if(old != null && old.getLoadState() != 1){
                return;
            }
            if(listener != null)
                listener.onRendered();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getAdHandle(){
        return adHandle;

    }

    /**
     * The current adData is passed as is, so after release the lookup receives null.
     */
    public AdActionType getView() {
        AdActionType view = AdManager2.getInstance().getAdObject(adData);
        return view;
    }

    /**
     * This is the same data condition that show and showWithParam check, so true means a show
     * passes that check.
     */
    public boolean isReady() {
        boolean ready = adData != null && adData.getShowState() < AdData.SHOW_STATE_LIMIT;
        return ready;
    }

    /**
     * Behaves like show, except the data's slot id is replaced by param before the extras are
     * written. Anything reading the slot id afterwards sees param instead of adId.
     */
    public void showWithParam(String param, AdListener listener) {

        if(destroyed)
            return;

        if(adData == null || adData.getShowState() >= AdData.SHOW_STATE_LIMIT){
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 172),StringDecoder.decode(new byte[]{}, 235));
            return;
        }

        if(listener == null){
            LogUtils.log(StringDecoder.decode(new byte[]{}, 214),NativeStringDecoder.decodeString(new byte[]{}, 255));
            return;
        }

        loaded = true;
        adData.setSlotId(param);
        adData.putExtra(StringDecoder.decode(new byte[]{}, 27),posX+"");
        adData.putExtra(StringDecoder.decode(new byte[]{}, 11),posY+"");
        adData.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 51),width+"");
        adData.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 198),height+"");
        AdManager2.getInstance().openAd(adData,AdManager2.getInstance().createListener(adData));
    }

    /**
     * This is the only place format is set. Format is used only in the key built by load.
     */
    public void setBoundsAndFormat(int posX, int posY, int width, int height, int format) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /**
     * Forwards only the error. Unlike the failure path in load, it does not follow with
     * onLoadFinished(false).
     */
    public void onLoadError(AdError2 e) {
        if(listener != null){
            listener.onLoadError(e);
        }
    }
}
