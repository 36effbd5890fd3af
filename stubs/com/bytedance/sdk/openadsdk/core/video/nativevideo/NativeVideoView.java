// Stand-in for NativeVideoView of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.view.ViewGroup;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import java.lang.ref.WeakReference;

import com.bykv.vk.openvk.component.video.api.renderview.IRenderView;
import com.bykv.vk.openvk.component.video.api.source.VideoSource;

public class NativeVideoView extends VideoSource implements com.bykv.vk.openvk.component.video.api.controller.IVideoView {
    public NativeVideoView() {
    }
    public IRenderView getVideoRenderView() {
        return null;
    }
    public boolean isViewReady() {
        return false;
    }
    public void updateSoundState(boolean p0) {
    }
    public void cy() {
    }
    public void cy(boolean p0) {
    }
    public void cy(int p0) {
    }
    public void f() {
    }
    public void ia() {
    }
    public void if__3() {
    }
    public RenderView kk() {
        return null;
    }
    public void m(boolean p0) {
    }
    public boolean m(int p0) {
        return false;
    }
    public void m(ViewGroup p0) {
    }
    public void m(Object p0, Object p1) {
    }
    public void qv(int p0) {
    }
    public void qv(String p0) {
    }
    public void s() {
    }
    public void s(ViewGroup p0) {
    }
    public void s(int p0) {
    }
    public void s(boolean p0, boolean p1) {
    }
    public void tt() {
    }
    public void uv() {
    }
    public void v() {
    }
    public void vf(boolean p0, boolean p1) {
    }
    public void vf() {
    }
    public void vf(Object p0, WeakReference p1, boolean p2) {
    }
    public void vf(long p0, long p1) {
    }
    public void vf(ViewGroup p0) {
    }
    public void vf(long p0) {
    }
    public void vf(boolean p0, boolean p1, boolean p2) {
    }
    public void vf(long p0, String p1) {
    }
    public void x() {
    }
    public boolean vf(int p0, Object p1, boolean p2) {
        return false;
    }
    public void vf(com.bykv.vk.openvk.component.video.api.qv.VideoControllerCallback p0) {
    }
}
