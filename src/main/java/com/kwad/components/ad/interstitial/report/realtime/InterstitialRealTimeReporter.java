/*
 * Sends real-time interstitial log events to the commercial reporter. Each static report method
 * fills a new InterstitialRealTimeInfo with its inputs. It then builds an event with a fixed
 * action, ratio 1.0, one extra key-value pair, the interstitial business type and the real-time
 * category, and passes it to CommercialReporter.report. Any Throwable raised along the way goes to
 * ServiceProvider.reportSdkCaughtException instead of reaching the caller.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

import encrypted.strings.runtime.decoder.core.StringDecoder;

public final class InterstitialRealTimeReporter {

	/**
	 * Private, so the only instance is the one held by Holder.
	 */
	private InterstitialRealTimeReporter() {
	}

	public static void reportRenderType(AdTemplate adTemplate) {
		try {
			InterstitialRealTimeInfo realTimeInfo = new InterstitialRealTimeInfo();
			final AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
			// Reads the render type through a chain of nested fields; a null link anywhere in the
			// chain throws, the catch below handles it, and nothing is reported.
			realTimeInfo.setRenderType(adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
			realTimeInfo.setAdTemplate(adTemplate);
			// Every method here passes ratio 1.0; only the action, the extra pair and the event
			// fields differ between methods.
			CommercialReporter.report(
					CommercialEventBuilder.create()
							.setAction(StringDecoder.decodeString(new byte[]{}, 227))
							.setRatio(1.0)
							.addExtra(StringDecoder.decodeString(new byte[]{}, 58),
									StringDecoder.decodeString(new byte[]{}, 162))
							.setBusinessType(BusinessType.AD_INTERSTITIAL)
							.setEvent(realTimeInfo)
							.setCategory(LogCategory.REALTIME_LOG));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Holder idiom: INSTANCE is created when Holder is first initialized, on the first get(), and
	 * class initialization runs only once even with concurrent callers.
	 */
	public final static class Holder {
		private static final InterstitialRealTimeReporter INSTANCE = new InterstitialRealTimeReporter();

		public static InterstitialRealTimeReporter get() {
			return INSTANCE;
		}
	}

	public static InterstitialRealTimeReporter getInstance() {
		return Holder.get();
	}

	/**
	 * Only the ad template is set, with no error or render fields.
	 */
	public static void reportAdTemplate(AdTemplate adTemplate) {
		try {
			CommercialEvent realTimeInfo = new InterstitialRealTimeInfo();
			realTimeInfo.setAdTemplate(adTemplate);
			CommercialReporter.report(
					CommercialEventBuilder.create()
							.setAction(NativeStringDecoder.decodeString(new byte[]{}, 6))
							.setRatio(1.0)
							.addExtra(NativeStringDecoder.decodeString(new byte[]{}, 206),
									NativeStringDecoder.decodeString(new byte[]{}, 130))
							.setBusinessType(BusinessType.AD_INTERSTITIAL)
							.setEvent(realTimeInfo)
							.setCategory(LogCategory.REALTIME_LOG));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Pairs the error text with the ad template it belongs to.
	 */
	public static void reportErrorMessage(String errorMsg, AdTemplate adTemplate) {
		try {
			CommercialEvent realTimeInfo = new InterstitialRealTimeInfo();
			realTimeInfo.setAdTemplate(adTemplate);
			realTimeInfo.setErrorMsg(errorMsg);
			CommercialReporter.report(
					CommercialEventBuilder.create()
							.setAction(StringDecoder.decodeString(new byte[]{}, 49))
							.setRatio(1.0)
							.addExtra(StringDecoder.decodeString(new byte[]{}, 80),
									NativeStringDecoder.decodeString(new byte[]{}, 150))
							.setBusinessType(BusinessType.AD_INTERSTITIAL)
							.setEvent(realTimeInfo)
							.setCategory(LogCategory.REALTIME_LOG));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportErrorCode(ErrorCode errorCode) {
		try {
			CommercialEvent realTimeInfo = new InterstitialRealTimeInfo();
			// Carries only the numeric code with no ad template attached; a null errorCode throws
			// here and is handled by the catch.
			realTimeInfo.setErrorCode(errorCode.errorCode);
			CommercialReporter.report(
					CommercialEventBuilder.create()
							.setAction(NativeStringDecoder.decodeString(new byte[]{}, 186))
							.setRatio(1.0)
							.addExtra(NativeStringDecoder.decodeString(new byte[]{}, 90),
									NativeStringDecoder.decodeString(new byte[]{}, 33))
							.setBusinessType(BusinessType.AD_INTERSTITIAL)
							.setEvent(realTimeInfo)
							.setCategory(LogCategory.REALTIME_LOG));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportErrorWithMaterialUrl(String errorMsg, AdTemplate adTemplate) {
		try {
			// Ad info is read first so its material URL can be attached next to the error text and
			// the template.
			final AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
			InterstitialRealTimeInfo realTimeInfo = new InterstitialRealTimeInfo();
			realTimeInfo.setAdTemplate(adTemplate);
			realTimeInfo.setErrorMsg(errorMsg);
			realTimeInfo.setMaterialUrl(AdInfoHelper.getMaterialUrl(adInfo));
			CommercialReporter.report(
					CommercialEventBuilder.create()
							.setAction(StringDecoder.decodeString(new byte[]{}, 73))
							.setRatio(1.0)
							.addExtra(NativeStringDecoder.decodeString(new byte[]{}, 191),
									NativeStringDecoder.decodeString(new byte[]{}, 247))
							.setBusinessType(BusinessType.AD_INTERSTITIAL)
							.setEvent(realTimeInfo)
							.setCategory(LogCategory.REALTIME_LOG));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
