/*
 * Queries an NTP server over UDP with one 48-byte SNTP request and derives the local clock offset,
 * the round-trip delay and a corrected time. requestTime builds the request with writeTimestamp,
 * sends and receives through the same buffer, decodes the reply with readTimestamp and
 * readUnsignedInt, and rejects bad replies in validateResponse before storing anything. The
 * getters return the values of the last successful requestTime, or 0 before any; a failed call
 * leaves earlier values untouched.
 */
package app.storage;

import android.os.SystemClock;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import shared.strings.StringDecoder;
import shared.text.StringBuilderHelper;

/**
 * SNTP客户端，用于与NTP服务器进行时间同步
 * 实现SNTP（Simple Network Time Protocol）协议，获取网络时间并计算时钟偏移
 */
public class SntpClient {

    /**
     * SNTP协议异常类
     * 封装SNTP协议响应验证和处理过程中出现的异常
     */
    public static class SntpException extends Exception {
        /**
         * 构造函数
         * @param message 异常信息
         */
        public SntpException(String message) {
            super(message);
        }
    }

    // 调试标志，控制是否输出详细日志
    private static final boolean DEBUG = true;

    // SNTP协议常量定义
    private static final int NTP_PORT = 123;        // NTP协议默认端口
    private static final int NTP_VERSION = 3;       // NTP协议版本
    private static final int PACKET_LENGTH = 48;    // NTP数据包长度（48字节）
    private static final int NTP_MODE_CLIENT = 3;   // NTP客户端模式
    private static final int NTP_MODE_SERVER = 4;   // NTP服务器模式
    private static final int NTP_MODE_BROADCAST = 5; // NTP广播模式
    private static final int NTP_STRATUM_MAX = 15;     // NTP时间层级最大值
    // NTP时间戳（1900年起）与Unix时间戳（1970年起）之间的差值
    private static final long BLOCKSEXTENDED = 2208988800L;     // 秒

    // NTP数据包字段偏移量
    private static final int LI_VN_MODE_OFFSET = 0;      // 闰秒指示、版本号、模式字段偏移
    private static final int STRATUM_OFFSET = 1;         // 时间层级字段偏移
    private static final int REFERENCE_TIME_OFFSET = 16; // 参考时间字段偏移
    private static final int ORIGINATE_OFFSET = 24;      // 原始时间字段偏移
    private static final int RECEIVE_OFFSET = 32;        // 接收时间字段偏移
    private static final int TRANSMIT_OFFSET = 40;       // 传输时间字段偏移

    // 时间戳字段长度
    private static final int TIMESTAMP_BYTES = 4;    // 时间戳各部分字节数（整数和小数部分各4字节）
    private static final int LEAP_NOWARNING = 0x0; // 闰秒指示：无警告
    private static final int MODE_CLIENT = 0x3;    // 模式：客户端
    private static final int VERSION_3 = 0x3;      // 版本号：NTP v3
    // 闰秒指示常量
    private static final int LEAP_ALARM = 0x3;    // 闰秒指示：警告（不可同步指示）

    private long roundTripDelay;  // 往返延迟，单位：毫秒
    private long clockOffset;      // 时钟偏移，单位：毫秒
    // 以Unix时间戳记录的最后一次NTP更新时间，单位：毫秒
    private long correctedTime;

    /**
     * SystemClock.elapsedRealtime() at the moment the last accepted reply arrived; together with
     * correctedTime it marks one instant on both the monotonic clock and network time, so later
     * network time is correctedTime plus the ticks elapsed since this value.
     */
    private long responseTick;

    // 按无符号方式读取4字节大端整数
    private long readUnsignedInt(byte[] buffer, int offset) {
        // Java bytes are signed and widen with sign extension; clearing bit 7 and adding 0x80 maps
        // a negative byte back to 128..255, e.g. 0xF0 widens to -16, -16 & 0x7F = 112, plus 128 =
        // 240. Shifting as long keeps the 32-bit result non-negative.
        int first = (buffer[offset]);
        int second = buffer[offset + 1];
        int third = (buffer[offset + 2]);
        int fourth = (buffer[offset + 3]);
        if ((first & 0x80) == 0x80) {
            first &= 0x7F;
            first += 0x80;
        }
        if ((second & 0x80) == 0x80) {
            second &= 0x7F;
            second += 0x80;
        }
        if ((third & 0x80) == 0x80) {
            third &= 0x7F;
            third += 0x80;
        }
        if ((fourth & 0x80) == 0x80) {
            fourth &= 0x7F;
            fourth += 0x80;
        }
        return (long)first << 24
                | (long)second << 16
                | (long)third << 8
                | fourth;
    }

    private long readTimestamp(byte[] buffer, int reference) {
        long seconds = readUnsignedInt(buffer, reference);
        long fraction = readUnsignedInt(buffer, reference + TIMESTAMP_BYTES);
        // Converts the 32.32 fixed-point NTP value to Unix milliseconds, and an all-zero timestamp
        // stays 0 so validateResponse can detect it. Example: seconds 2208988801 and fraction 2^31
        // give 1 * 1000 + 2^31 * 1000 / 2^32 = 1500 ms.
        return seconds == 0L && fraction == 0L ? 0L :  ((seconds - BLOCKSEXTENDED) * 1000 + (fraction) * 1000 / ((long)1 << 32));
    }

    private void writeTimestamp(byte[] buffer, int place, long time) {
        if (time == 0) {
            // 清空缓冲区
            Arrays.fill(buffer, place, place + TIMESTAMP_BYTES * 2,(byte)0);
            return;
        }
        // Inverse of readTimestamp: for time 1500, seconds is 1, so the first four bytes hold
        // 2208988801 big-endian.
        long seconds = time / 1000;
        long ntpSeconds = seconds + BLOCKSEXTENDED;
        buffer[place++] = ((byte) (ntpSeconds >> 24));
        buffer[place++] = ((byte) (ntpSeconds >> 16));
        buffer[place++] = ((byte) (ntpSeconds >> 8));
        buffer[place++] = ((byte) (ntpSeconds >> 0));

        // The leftover 500 ms become 500 * 2^32 / 1000 = 2147483648, of which only the top three
        // bytes are written.
        long fraction = (time - seconds * 1000) * ((long)1 << 32) / 1000;
        buffer[place++] = ((byte) (fraction >> 24));
        buffer[place++] = ((byte) (fraction >> 16));
        buffer[place++] = ((byte) (fraction >> 8));

        // The lowest fraction byte gets a random 0 to 254 instead of the computed value, which
        // shifts the timestamp by well under a microsecond.
        int random = (int) (Math.random() * 255.0);
        buffer[place] = ((byte) (random));
    }

    /**
     * Throws when the leap field is 3, when the mode is neither server (4) nor broadcast (5), when
     * the stratum lies outside 1..15, or when the timestamp is zero; requestTime passes the
     * server's transmit time as responseTime.
     */
    private static void validateResponse(byte leap, byte mode, int stratum, long responseTime) throws SntpException {
        if (leap == LEAP_ALARM) {
            throw new SntpException(NativeStringDecoder.decodeString(new byte[]{}, 73));
        }
        if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) {
            throw new SntpException(StringBuilderHelper.appendDecoded(new byte[]{}, 167, new StringBuilder(), mode));
        }
        if (stratum == 0 || stratum > NTP_STRATUM_MAX) {
            throw new SntpException(StringBuilderHelper.appendDecoded(new byte[]{}, 88, new StringBuilder(), stratum));
        }
        if (responseTime == 0) {
            throw new SntpException(NativeStringDecoder.decodeString(new byte[]{}, 105));
        }
    }

    /**
     * 获取校正后的时间
     * 
     * @return 校正后的时间（Unix时间戳，单位：毫秒）
     */
    public long getCorrectedTime() {
        return correctedTime;
    }

    /**
     * 获取往返延迟
     * 
     * @return 往返延迟（单位：毫秒）
     */
    public long getRoundTripDelay() {
        return roundTripDelay;
    }

    /**
     * 获取时钟偏移
     * 
     * @return 时钟偏移（单位：毫秒）
     */
    public long getClockOffset() {
        return clockOffset;
    }

    /**
     * 测试主机是否可达
     * @param ntpServer NTP服务器地址
     * @return 如果主机可达返回true，否则返回false
     */
    public boolean isHostReachable(String ntpServer) {
        // Only resolves the name, and getByName returns an address or throws; nothing is sent to
        // the NTP server itself, so true does not prove that it will answer.
        try {
            InetAddress addr = InetAddress.getByName(ntpServer);
            return addr != null;  // 如果能够获取到主机地址，则认为主机可达
        } catch (UnknownHostException e) {
            return false;  // 如果无法解析主机地址，则认为主机不可达
        }
    }

    /**
     * 使用SNTP协议向指定NTP服务器请求时间同步
     * 执行SNTP协议交互，计算网络延迟和时钟偏移
     * 
     * @param ntpServerAddress NTP服务器地址
     * @param timeoutMs 请求超时时间（毫秒）
     * @return 如果同步成功返回true，否则返回false
     */
    public boolean requestTime(String ntpServerAddress, int timeoutMs) {
        DatagramSocket socket = null;
        try {
            // 解析NTP服务器地址
            InetAddress ntpAddress = InetAddress.getByName(ntpServerAddress);
            // The timeout makes receive throw SocketTimeoutException after timeoutMs, which the
            // catch below turns into false.
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMs);
            
            // 构建NTP请求数据包
            byte[] buffer = new byte[PACKET_LENGTH];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, ntpAddress, NTP_PORT);

            // 设置NTP头部信息（第一个字节）：
            // - 低3位：模式（客户端模式）
            // - 接下来3位：版本号（NTP v3）
            // - 最高2位：闰秒指示（无警告）
            // (0x3 << 3) = 00011000
            // MODE_CLIENT = 00000011
            // 00000011 + 00011000 + 0 = 00011011
            buffer[LI_VN_MODE_OFFSET] = (LEAP_NOWARNING << 6)
                    + (VERSION_3 << 3)
                    + (MODE_CLIENT);
            
            // 获取当前时间并记录发送时间（单调时钟）
            long requestTime = System.currentTimeMillis();
            // The wall-clock send time goes into the packet, while the elapsedRealtime ticks
            // measure the exchange, so a wall-clock change during it does not distort the delay.
            long requestTicks = SystemClock.elapsedRealtime();

            // 将发送时间写入数据包的传输时间字段
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime);

            // 发送请求
            socket.send(request);

            // 准备接收响应
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);

            // 等待并接收响应
            socket.receive(response);

            // 记录接收时间（单调时钟）
            long responseTicks = SystemClock.elapsedRealtime();
            // Local receive time is the send time plus monotonic elapsed ticks, not a second
            // currentTimeMillis read.
            long responseTime = requestTime + (responseTicks - requestTicks);

            // 提取NTP头部字段
            byte leap = (byte) ((buffer[LI_VN_MODE_OFFSET] >> 6) & 0x3);
            byte mode = (byte) (buffer[LI_VN_MODE_OFFSET] & 0x7);

            // 提取时间层级
            int stratum = buffer[STRATUM_OFFSET] & 0xff;

            // 提取时间信息（转换为Unix时间戳，单位：毫秒）
            long originateTime = readTimestamp(buffer, ORIGINATE_OFFSET);

            long receiveTime = readTimestamp(buffer, RECEIVE_OFFSET);
            long transmitTime = readTimestamp(buffer, TRANSMIT_OFFSET);

            // 验证响应有效性
            validateResponse(leap, mode, stratum, transmitTime);

            // 计算往返延迟（总时间减去服务器处理时间）
            long roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime);
            // 计算时钟偏移（假设网络延迟对称）
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            
            // 记录调试日志
            if (DEBUG) {
                LogUtils.log(TimeSync.TAG, NativeStringDecoder.decodeString(new byte[]{}, 80)
                        + ntpAddress.toString()
                        + NativeStringDecoder.decodeString(new byte[]{}, 126) + roundTripTime);
                LogUtils.log(TimeSync.TAG, StringDecoder.decode(new byte[]{}, 49) + roundTripTime
                        + StringDecoder.decode(new byte[]{}, 79) + clockOffset + NativeStringDecoder.decodeString(new byte[]{}, 166));
            }

            // 更新成员变量
            this.clockOffset = clockOffset;
            // Network time at the instant responseTicks was taken, 1210 + 500 = 1710 in the
            // example.
            correctedTime = responseTime + clockOffset;
            this.roundTripDelay = roundTripTime;
            this.responseTick = responseTicks;
        } catch (Exception e) {
            // 记录错误日志
            if (DEBUG) LogUtils.log(TimeSync.TAG, NativeStringDecoder.decodeString(new byte[]{}, 67)
                    + ntpServerAddress + StringDecoder.decode(new byte[]{}, 142) + e.getMessage());
            // Failures from resolving, sending or receiving, and SntpException from
            // validateResponse, all end here, before any field is written.
            return false;
        } finally {
            // 无论成功或失败，都确保关闭socket
            if (socket != null) {
                socket.close();
            }
        }

        return true;
    }

    /**
     * 获取响应时的系统计时器值
     * 
     * @return 系统计时器值（单位：毫秒）
     */
    public long getResponseTick() {
        return responseTick;
    }
}
