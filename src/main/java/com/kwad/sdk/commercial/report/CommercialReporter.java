/*
 * Builds commercial report records for ad templates and hands them to CommercialEventReporter,
 * dropping any record whose message contains a configured blocked keyword. The reportEventType
 * methods each fill a CommercialReport with a fixed status from 1 to 4 and pass it to sendReport.
 * Types 1, 2 and 4 go through reportDefault with isReportDown false, while type 3 calls sendReport
 * with true. reportCustom skips the keyword filter and sends a CommercialEvent at sample rate 1.0.
 * Every public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException, so callers never see a reporting failure.
 */
package com.kwad.sdk.commercial.report;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialEventReporter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.ConfigParserFactory;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class CommercialReporter {

	/**
	 * Holds the last parsed config; it is only reused as-is when the config service returns an
	 * empty string.
	 */
	private static ReportConfig cachedConfig;

	/**
	 * Reparses the raw config string on every call when it is non-empty, overwriting cachedConfig
	 * with whatever parseJson returns.
	 */
	private static ReportConfig loadConfig() {
		String raw = ServiceProvider.get(ConfigService.class).getReportConfig();
		if (!TextUtils.isEmpty(raw)) {
			cachedConfig = JsonUtils.parseJson(raw, new ConfigParserFactory() {

				@Override
				public JsonModel createModel() {
					return new ReportConfig();
				}
			});
		}
		return cachedConfig;
	}

	/**
	 * Returns false for an empty event, a null config or a null keyword list, so a missing config
	 * lets everything through.
	 */
	private static boolean isBlacklisted(String event) {
		if (TextUtils.isEmpty(event)) {
			return false;
		}
		ReportConfig config = loadConfig();
		if (config == null) {
			return false;
		}
		List<String> blocked = config.blockedKeywords;
		if (blocked == null) {
			return false;
		}
		for (String keyword : blocked) {
			// Matches by substring: a keyword "timeout" blocks the message "load timeout 5s".
			// Empty keywords are skipped because every string contains "", so one empty entry
			// would otherwise block all reports.
			if (!TextUtils.isEmpty(keyword) && event.contains(keyword)) {
				return true;
			}
		}
		return false;
	}

	private static void reportDefault(AdTemplate adTemplate, CommercialReport commercialReport) {
		sendReport(adTemplate, false, commercialReport);
	}

	public static void reportCustom(AdTemplate adTemplate, String eventKey, String eventValue, String params, String ext) {
		try {
			CommercialEventReporter.report(
					CommercialEventBuilder.create()
							.setEventName(o0oooO.o0oooO(new byte[]{}, 59))
							.setSampleRate(1.0)
							.setAdData(AdTemplateConverter.convert(adTemplate))
							.setTags(o0oooO.o0oooO(new byte[]{}, 173), O.o0oooO(new byte[]{}, 10))
							.setMessage(
									CommercialEvent.create()
											.setEventKey(eventKey)
											.setEventValue(eventValue)
											.setParams(params)
											.setExt(ext)
											.setAdTemplate(adTemplate)
							)
			);
		} catch (Throwable t) {
			ServiceProvider.reportSdkCaughtException(t);
		}
	}

	public static void reportEventType1(AdTemplate adTemplate, int type, String photoSource) {
		try {
			reportDefault(adTemplate, CommercialReport.create().setStatus(1).setType(type).setPhotoSource(photoSource).setAdTemplate(adTemplate));
		} catch (Throwable t) {
			ServiceProvider.reportSdkCaughtException(t);
		}
	}

	/**
	 * Reads commercialReport.msg first, so a null report throws here and is caught by the public
	 * caller. The isReportDown flag picks the event name and the sample rate: 1 for down reports,
	 * 0.001 otherwise.
	 */
	private static void sendReport(AdTemplate adTemplate, boolean isReportDown, CommercialReport commercialReport) {
		if (isBlacklisted(commercialReport.msg)) {
			return;
		}
		CommercialEventReporter.report(
				CommercialEventBuilder.create()
						.setEventName(isReportDown ? o0oooO.o0oooO(new byte[]{}, 101) : o0oooO.o0oooO(new byte[]{}, 200))
						.setSampleRate(isReportDown ? 1 : 0.001)
						.setAdData(AdTemplateConverter.convert(adTemplate))
						.setTags(O.o0oooO(new byte[]{}, 152), O.o0oooO(new byte[]{}, 140))
						.setMessage(commercialReport)
		);
	}

	/**
	 * The isUnified argument is stored as the report type.
	 */
	public static void reportEventType2(AdTemplate adTemplate,
			int type,
			String photoSource,
			int volume,
			int isUnified) {
		try {
			reportDefault(adTemplate, CommercialReport.create()
					.setStatus(2)
					.setType(type)
					.setPhotoSource(photoSource)
					.setReportType(isUnified)
					.setVolume(volume)
					.setAdTemplate(adTemplate));
		} catch (Throwable t) {
			ServiceProvider.reportSdkCaughtException(t);
		}
	}

	public static void reportEventType3(AdTemplate adTemplate, int type, String photoSource, String url, int volume,
										String rewardUrl, int reportType) {
		try {
			sendReport(adTemplate, true,
					CommercialReport.create()
							.setStatus(3)
							.setType(type)
							.setPhotoSource(photoSource)
							.setUrl(url)
							.setVolume(volume)
							.setRewardUrl(rewardUrl)
							.setReportType(reportType)
							.setAdTemplate(adTemplate));
		} catch (Throwable t) {
			ServiceProvider.reportSdkCaughtException(t);
		}
	}

	public static void reportEventType4(AdTemplate adTemplate, int type, String photoSource) {
		try {
			reportDefault(adTemplate, CommercialReport.create().setStatus(4).setType(type).setPhotoSource(photoSource).setAdTemplate(adTemplate));
		} catch (Throwable t) {
			ServiceProvider.reportSdkCaughtException(t);
		}
	}

	/**
	 * A JSON model whose blockedKeywords list is filled when loadConfig parses the raw config
	 * through the factory.
	 */
	@KsJson
	public static class ReportConfig extends JsonParseable {

		public List<String> blockedKeywords;
	}
}
