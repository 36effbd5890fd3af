package app.detect;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.report.api.sender.ReportSender;
import app.common.util.helper.CommonUtils;
import app.common.text.codec.strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 探测网络
 */
public class NetworkProber {
    private static NetworkProber instance;
    private final HashMap<String, String> params = new HashMap<>();

    private NetworkProber() {}

    private boolean isCarrierNatAddress(InetAddress address) {
        byte[] addressBytes = address.getAddress();

        return (addressBytes[0] & 0xFF) == 100;
    }

    public static NetworkProber getInstance() {
        if (null == NetworkProber.instance) {
            NetworkProber.instance = new NetworkProber();
        }
        return NetworkProber.instance;
    }

    private boolean isLocalAddress(String serverAddr) {
        try {
            InetAddress inetAddress = InetAddress.getByName(serverAddr);
            boolean isLocal = false;
            if (inetAddress.isSiteLocalAddress() ||
                    isCarrierNatAddress(inetAddress) ||
                    inetAddress.isLoopbackAddress() ||
                    inetAddress.isLinkLocalAddress()) {
                isLocal = true;
            }

            return isLocal;
        } catch (UnknownHostException e) {
            DetectLog.logError(StringDecoder.decode(new byte[]{}, 143), e);
        }

        return false;
    }

    public void probeNetwork(Context context, String serverAddr) {
        ArrayList<String> serverAddrList = new ArrayList<>();
        DetectLog.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 184));
        String[] cmd;
        JSONArray traceRouteInfoData = new JSONArray();
        String tempNetworkAddress = "";
        for (int i = 1; i <= 25; i++) {
            cmd = new String[]{
                    StringDecoder.decode(new byte[]{}, 231),
                    StringDecoder.decode(new byte[]{}, 118),
                    StringDecoder.decode(new byte[]{}, 58),
                    NativeStringDecoder.decodeString(new byte[]{}, 131),
                    CommonUtils.withTtl("", i),
                    serverAddr
            };

            try {
                String operationInfo = ShellExecutor.execute(cmd);
                DetectLog.logDebug(operationInfo);
                JSONObject traceRoute = new JSONObject();
                try {
                    traceRoute.put(NativeStringDecoder.decodeString(new byte[]{}, 144), i);
                    traceRoute.put(StringDecoder.decode(new byte[]{}, 65), operationInfo);
                    traceRouteInfoData.put(traceRoute);
                } catch (JSONException e) {
                    // ignore
                }

                if (operationInfo.contains(NativeStringDecoder.decodeString(new byte[]{}, 78))) {
                    String startIp = NativeStringDecoder.decodeString(new byte[]{}, 20);
                    String endIp = StringDecoder.decode(new byte[]{}, 223);
                    int startIndex = operationInfo.indexOf(startIp) + 5;
                    int endIndex = operationInfo.indexOf(endIp);
                    String networkAddress = operationInfo.substring(startIndex, endIndex);

                    if (networkAddress.contains(NativeStringDecoder.decodeString(new byte[]{}, 52))) {
                        String startIps = StringDecoder.decode(new byte[]{}, 117);
                        String endIps = NativeStringDecoder.decodeString(new byte[]{}, 206);
                        int startIndexs = networkAddress.indexOf(startIps) + 1;
                        int endIndexs = networkAddress.indexOf(endIps);
                        networkAddress = networkAddress.substring(startIndexs, endIndexs);
                    }

                    DetectLog.logDebug(networkAddress);
                    DetectLog.logDebug(StringDecoder.decode(new byte[]{}, 232) + isLocalAddress(networkAddress));
                    serverAddrList.add(networkAddress);
                    if (isLocalAddress(networkAddress)) {
                        if (TextUtils.isEmpty(tempNetworkAddress)) {
                            operationInfo = ShellExecutor.execute(new String[]{});
                            traceRoute.put(StringDecoder.decode(new byte[]{}, 107), operationInfo);
                        }
                        tempNetworkAddress = networkAddress;
                    } else {
                        if (TextUtils.isEmpty(tempNetworkAddress)) {
                            continue;
                        }
                        operationInfo = ShellExecutor.execute(new String[]{});
                        traceRoute.put(StringDecoder.decode(new byte[]{}, 159), operationInfo);
                        tempNetworkAddress = "";
                    }
                }
            } catch (IOException | ShellException | JSONException e) {
                DetectLog.logError(NativeStringDecoder.decodeString(new byte[]{}, 241), e);
            }
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendDecoded(new byte[]{}, 159, builder, i);
            DetectLog.logDebug(builder.append(StringDecoder.decode(new byte[]{}, 21)).toString());
        }
        String traceRouteInfo = traceRouteInfoData.toString();
        putParam(StringDecoder.decode(new byte[]{}, 2), traceRouteInfo);
        String traceRouteServerAddr = serverAddrList.toString();
        putParam(StringDecoder.decode(new byte[]{}, 66), traceRouteServerAddr);
        ReportSender.service.send(context, NativeStringDecoder.decodeString(new byte[]{}, 50), params);
    }

    public void putParam(String key, String value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            DetectLog.logError(StringDecoder.decode(new byte[]{}, 254), e);
        }
    }
}
