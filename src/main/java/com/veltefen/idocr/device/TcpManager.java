/*
 * A single shared TCP client connects to the server address held in AppState, writes request
 * frames and reads replies, decoding them through ResultCodec, or through SM4 decryption and
 * ResponseDecoder. tcpInit must run first because it sets the socket and both streams that the
 * other methods use. Failures become the codes -20001 (connect or unknown host) and -22003 (other
 * socket or I/O errors), in a form that differs from method to method. The methods also read and
 * change AppState, chiefly reqId, tagAddress and lastTime, so updateTagAddress and the two status
 * senders work together across calls.
 */
package com.veltefen.idocr.device;

import android.text.TextUtils;

import app.core.StringUtils;
import app.ui.CryptoHelpers;
import app.work.WorkHelper;

import com.veltefen.idocr.sdk.bean.BusinessDataBean;
import com.veltefen.jni.EIDReadCardJNI;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;

public class TcpManager {
    /**
     * Created on the first getInstance call.
     */
    public static TcpManager instance = null;
    /**
     * These stay null until tcpInit succeeds; the send methods use socket and inputStream without
     * null checks, so calls made before that end in their generic catch blocks.
     */
    public OutputStream outputStream = null;
    public InputStream inputStream = null;
    public Socket socket;

    /**
     * The second check, made under the class lock, keeps a thread that waited for the lock from
     * replacing an instance another thread has just created.
     */
    public static TcpManager getInstance() {
        if (instance == null) {
            synchronized (TcpManager.class) {
                if (instance == null) {
                    instance = new TcpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 on success, otherwise a negative error code. The connect timeout is 3000 ms, and a
     * second attempt uses 2000 ms; reads then time out after 5000 ms, and Nagle's algorithm is
     * turned off.
     */
    public int tcpInit() {
        try {
            Logger2.log("TcpManager tcpInit  serverIP " + AppState.serverIp + "    serverPort  " + AppState.serverPort, Logger2.DEBUG_TAG);
            Socket newSocket = new Socket();
            this.socket = newSocket;
            newSocket.connect(new InetSocketAddress(AppState.serverIp, AppState.serverPort), 3000);
            if (!this.socket.isConnected()) {
                Logger2.log("TcpManager  tcpInit timoconnect ", Logger2.DEBUG_TAG);
                this.socket.connect(new InetSocketAddress(AppState.serverIp, AppState.serverPort), 2000);
            }
            this.socket.setSoTimeout(5000);
            this.socket.setTcpNoDelay(true);
            this.outputStream = this.socket.getOutputStream();
            this.inputStream = this.socket.getInputStream();
            return 0;
        } catch (ConnectException e) {
            Logger2.log("TcpManager  tcp init ConnectException： " + e.toString(), Logger2.TAG);
            return -20001;
        } catch (UnknownHostException e) {
            Logger2.log("TcpManager  tcp init UnknownHostException： " + e.toString(), Logger2.TAG);
            return -20001;
        } catch (SocketException e) {
            Logger2.log("TcpManager  tcp init SocketException： " + e.toString(), Logger2.TAG);
            return -22003;
        } catch (Exception e) {
            Logger2.log(WorkHelper.appendExceptionMessage(e, new StringBuilder("TcpManager  tcp init Exception： ")), Logger2.TAG);
            return -22003;
        }
    }

    /**
     * Each resource is closed in its own try, so a failure on one stream still lets the other
     * stream and the socket be closed.
     */
    public void closeTcpSocket() {
        Logger2.log("closeTcpsocket", Logger2.DEBUG_TAG);
        try {
            InputStream in = this.inputStream;
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            Logger2.log(CryptoHelpers.appendErrorMessage(e, new StringBuilder("closeTcpsocket:")), Logger2.TAG);
        }
        try {
            OutputStream out = this.outputStream;
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            Logger2.log(CryptoHelpers.appendErrorMessage(e, new StringBuilder("closeTcpsocket:")), Logger2.TAG);
        }
        try {
            Socket currentSocket = this.socket;
            if (currentSocket != null) {
                currentSocket.close();
            }
        } catch (IOException e) {
            Logger2.log(CryptoHelpers.appendErrorMessage(e, new StringBuilder("closeTcpsocket:")), Logger2.TAG);
        }
    }

    /**
     * Writes the frame, collects the reply in a 2000-byte buffer, trims it to the bytes received,
     * converts it to hex text and decodes it. On failure it returns hex text of "20001" for a
     * ConnectException, hex text of "22003" for other I/O errors, and "" for anything else;
     * sendBizData recognizes these forms.
     */
    public String sendAndReceive(byte[] data) {
        byte[] recvBuf = new byte[1423];
        byte[] totalBuf = new byte[2000];
        Logger2.log("    eidSendOUT   in    " + HexUtil.toHex(data), Logger2.TAG);
        int length = data.length;
        String st_val;
        try {
            Arrays.fill(recvBuf, (byte) 0);
            Arrays.fill(totalBuf, (byte) 0);
            long time1 = System.currentTimeMillis();
            writeBytes(this.outputStream, data);
            this.socket.setSoTimeout(5000);
            this.socket.setKeepAlive(true);
            this.socket.setTcpNoDelay(true);
            int rcvlen;
            int relen;
            // A 1104-byte request that reads the photo keeps reading until at least 1296 bytes
            // have arrived. Reads of 1000 and then 400 stop at 1400; a first read of 10 stops at
            // once, because the loop also needs more than 16 bytes. A total past 2000 bytes makes
            // arraycopy throw, and the generic catch then returns "".
            if (length == 1104 && AppState.readPhoto && AppState.cardMatched) {
                Logger2.log("TCP   命中 读照片/返信息", Logger2.TAG);
                rcvlen = 0;
                do {
                    relen = this.inputStream.read(recvBuf);
                    if (relen == -1) {
                        break;
                    }
                    System.arraycopy(recvBuf, 0, totalBuf, rcvlen, relen);
                    rcvlen += relen;
                } while (1296 > rcvlen && rcvlen > 16);
            } else if (length == 1104 && !AppState.readPhoto && AppState.cardMatched || length == 592 && AppState.cardMatched) {
                Logger2.log("TCP   命中 不读照片/返信息", Logger2.TAG);
                rcvlen = 0;
                do {
                    relen = this.inputStream.read(recvBuf);
                    if (relen == -1) {
                        break;
                    }
                    System.arraycopy(recvBuf, 0, totalBuf, rcvlen, relen);
                    rcvlen += relen;
                } while (272 > rcvlen && rcvlen > 16);
            } else {
                Logger2.log("M   命中 其他", Logger2.TAG);
                // One read only; if the stream has ended, relen is -1, arraycopy throws, and the
                // result is "".
                relen = this.inputStream.read(recvBuf);
                System.arraycopy(recvBuf, 0, totalBuf, 0, relen);
                rcvlen = relen;
            }
            byte[] realBytes = new byte[rcvlen];
            System.arraycopy(totalBuf, 0, realBytes, 0, rcvlen);
            String st = HexUtil.toHex(realBytes);
            st_val = ResultCodec.getInstance().decode(st);
            // relen here is the size of the last read, not the total gathered.
            Logger2.log("  eidSendOUT  st out  " + st_val + "   relen   " + relen + "   etime  " + (System.currentTimeMillis() - time1), Logger2.TAG);
        } catch (ConnectException cex) {
            st_val = HexUtil.toHex("20001".getBytes());
        } catch (IOException ioex) {
            st_val = HexUtil.toHex("22003".getBytes());
        } catch (Exception e) {
            Logger2.log(StringUtils.formatException(e, new StringBuilder("eidSendOUT Exception:  ")), Logger2.TAG);
            st_val = "";
        }
        Logger2.log(StringUtils.formatPair("   st value  ", st_val), Logger2.TAG);
        return st_val;
    }

    /**
     * Builds a read-monitoring message, encrypts it with the session key and uploads it with flag
     * "02" instead of writing it to the socket. Code 999 is sent as 0, and elapsed is measured
     * from AppState.lastTime. Exceptions are logged only, and the upload callback logs successes
     * only.
     */
    public void uploadCardMonitor(int i, String type) {
        try {
            long elapsed = System.currentTimeMillis() - AppState.lastTime;
            // For a 40-character reqId with tagging enabled, characters 18 and 19 are swapped for
            // tagAddress; the two-character value set by updateTagAddress keeps the length at 40.
            if (!TextUtils.isEmpty(AppState.reqId) && AppState.tagEnabled && !TextUtils.isEmpty(AppState.tagAddress) && AppState.reqId.length() == 40) {
                AppState.reqId = AppState.reqId.substring(0, 18) + AppState.tagAddress + AppState.reqId.substring(20);
            }
            String message = MessageBuilder.buildMessage(AppState.terminalId, AppState.appId, AppState.reqId, AppState.lastTime, i == 999 ? 0 : i, elapsed, type, AppState.flowNo);
            Logger2.log("  sendSD  s11 = " + message, Logger2.TAG);
            // The fixed prefix is joined to the hex of the message before encryption, so it ends
            // up inside the ciphertext.
            String plain = "DBDBDDBB" + HexUtil.stringToHex(message);
            String encrypted = EIDReadCardJNI.getInstance().encryptJNI(plain, 1, AppState.sessionKey);
            Logger2.log("  sendSD  str = " + encrypted, Logger2.TAG);
            BusinessDataBean businessDataBean = new BusinessDataBean();
            businessDataBean.setBusiness_data(encrypted);
            businessDataBean.setBiz_time(TimeUtil.formatTime(System.currentTimeMillis()));
            businessDataBean.setFlag("02");
            businessDataBean.setToken(TokenUtil.createToken(AppState.terminalId, TokenUtil.TOKEN_TYPE));
            BusinessUploader.upload(businessDataBean, new UploadCallback() {
                @Override
                public void onError(String result) {
                }

                @Override
                public void onSuccess(String code, String res) {
                    Logger2.log(StringUtils.formatPair("上传读卡监控成功", res), Logger2.TAG);
                }
            });
        } catch (Exception e) {
            Logger2.log(StringUtils.formatException(e, new StringBuilder("sendSD:")), Logger2.TAG);
        }
    }

    /**
     * Always returns "". It sends nothing when the session key is the same object as noSessionKey;
     * this is a reference comparison, not a content comparison.
     */
    public String sendStatusData(int i, String type) {
        if (AppState.sessionKey == AppState.noSessionKey) {
            return "";
        }
        try {
            long elapsed = System.currentTimeMillis() - AppState.lastTime;
            StringBuilder sb = new StringBuilder();
            sb.append("  sendSD  mreqid = ");
            sb.append(AppState.reqId);
            Logger2.log(sb.toString(), Logger2.TAG);
            if (!TextUtils.isEmpty(AppState.reqId) && AppState.tagEnabled && !TextUtils.isEmpty(AppState.tagAddress) && AppState.reqId.length() == 40) {
                AppState.reqId = AppState.reqId.substring(0, 18) + AppState.tagAddress + AppState.reqId.substring(20);
            }
            Logger2.log("  sendSD  mreqid = " + AppState.reqId, Logger2.TAG);
            // elapsed has already been taken from the old lastTime, and only then is lastTime
            // rounded through a parse-and-format cycle, so the message carries the normalized
            // time.
            AppState.lastTime = TimeUtil.toMillis(TimeUtil.parseTime(AppState.lastTime));
            String message = MessageBuilder.buildMessage(AppState.terminalId, AppState.appId, AppState.reqId, AppState.lastTime, i == 999 ? 0 : i, elapsed, type, AppState.flowNo);
            Logger2.log("  sendSD  s11 = " + message, Logger2.TAG);
            String encryJstr;
            // Types "0" and "1" encrypt the prefix along with the message; any other type puts the
            // prefix in front of the ciphertext unencrypted.
            if ("0".equals(type)) {
                String hex = HexUtil.stringToHex(message);
                encryJstr = EIDReadCardJNI.getInstance().encryptJNI("DBDBDDBB" + hex, 1, AppState.sessionKey);
            } else if ("1".equals(type)) {
                String hex2 = HexUtil.stringToHex(message);
                encryJstr = EIDReadCardJNI.getInstance().encryptJNI("DBDBDDBB" + hex2, 1, AppState.sessionKey);
            } else {
                String hex3 = HexUtil.stringToHex(message);
                encryJstr = "DBDBDDBB" + EIDReadCardJNI.getInstance().encryptJNI(hex3, 1, AppState.sessionKey);
            }
            Logger2.log("  sendSD  str = " + encryJstr, Logger2.TAG);
            byte[] buffer = HexUtil.fromHex(encryJstr);
            writeBytes(this.outputStream, buffer);
            byte[] buf = new byte[10];
            // Reads and discards up to 10 bytes of reply, so an acknowledgement is taken off the
            // socket before the next exchange.
            this.inputStream.read(buf);
            return "";
        } catch (Exception e) {
            Logger2.log(StringUtils.formatException(e, new StringBuilder("sendSD:")), Logger2.TAG);
            return "";
        }
    }

    /**
     * A null stream or null data is skipped silently, and write errors are logged, not rethrown,
     * so callers go on to read even after a failed write.
     */
    public final void writeBytes(OutputStream out, byte[] data) {
        if (data == null || out == null) {
            return;
        }
        try {
            out.write(data, 0, data.length);
            out.flush();
        } catch (IOException e) {
            Logger2.log(CryptoHelpers.appendErrorMessage(e, new StringBuilder("tcpSend sendcardtran:")), Logger2.TAG);
        }
    }

    /**
     * Returns the decoded reply of one read. It returns "-1" when the read gives zero bytes or
     * hits an error that is neither I/O nor connect, "-20001" on a refused connection, and
     * "-22003" on other I/O errors, read timeouts included. If logging the request throws, it
     * returns "" without sending anything.
     */
    public String eidSendOUT(byte[] data) {
        String strRet = "-1";
        byte[] bs = new byte[1423];
        try {
            Logger2.log("    tcpSend   in    " + HexUtil.toHex(data), Logger2.TAG);
        } catch (Exception e) {
            strRet = "";
            updateTagAddress(strRet);
            return strRet;
        }
        try {
            Arrays.fill(bs, (byte) 0);
            writeBytes(this.outputStream, data);
            this.socket.setSoTimeout(5000);
            int relen = this.inputStream.read(bs);
            byte[] buffer = new byte[relen];
            System.arraycopy(bs, 0, buffer, 0, relen);
            String st = HexUtil.toHex(buffer);
            String decoded = relen != 0 ? ResultCodec.getInstance().decode(st) : "-1";
            Logger2.log(" eidSendOUT  st 2  " + decoded, Logger2.TAG);
            Logger2.log("  tcpSend  st out  " + decoded + "   relen   " + relen, Logger2.TAG);
            strRet = decoded;
        } catch (ConnectException ce) {
            strRet = "-20001";
        } catch (IOException e) {
            strRet = "-22003";
        } catch (Exception eo) {
            try {
                Logger2.log(" tcpSend Send OUT Exception:  " + eo.toString(), Logger2.TAG);
            } catch (Exception ignored) {
            }
        }
        // Runs on every outcome, but only a result that starts with "000000" can change
        // tagAddress.
        updateTagAddress(strRet);
        return strRet;
    }

    /**
     * Builds a request frame as one hex string, sends it through sendAndReceive and maps the reply
     * to an int: 0 when the reply starts with "000000", otherwise a code. Every appended piece
     * goes through HexUtil.fromHex in a single step at the end, so each piece has to be hex text
     * already.
     */
    public int sendBizData(String leadingData, String extraData, String businessData, long bizTime, String typeCode) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder("04");
        sb.append(EIDReadCardJNI.getInstance().encryptJNI("", 2, AppState.sessionKey));
        sb.append("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
        sb.append(HexUtil.stringToHex(leadingData + extraData + businessData));
        sb.append(TimeUtil.formatTime(bizTime));
        sb.append("00");
        sb.append(AppState.version);
        sb.append(typeCode);
        sb.append("0000");
        StringBuilder sb2 = new StringBuilder("timo  didtime");
        sb2.append(AppState.didTime);
        Logger2.log(sb2.toString(), Logger2.TAG);
        sb.append(AppState.didTime);
        sb.append(AppState.flowNo);
        // With no extraData, a fixed filler takes its place; either way one "0" follows.
        if (TextUtils.isEmpty(AppState.extraData)) {
            sb.append("46464646464646464646464646464646464646460");
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(AppState.extraData);
            sb3.append("0");
            sb.append(sb3.toString());
        }
        sb.append(AppState.getTrailer());
        Logger2.log("  timo   sendBizData     sb    " + sb.toString(), Logger2.TAG);
        byte[] buffer = HexUtil.fromHex(sb.toString());
        String resultStr = sendAndReceive(buffer);
        Logger2.log(StringUtils.formatPair("     sendBizData     sb retu   ", resultStr), Logger2.TAG);
        if (!TextUtils.isEmpty(resultStr) && resultStr.startsWith("000000")) {
            return 0;
        }
        // Turns the hex-text failure forms from sendAndReceive back into codes. An empty reply or
        // the hex of "22003" becomes "22003", then "-22003"; the hex of "20001" becomes "-20001"
        // directly and skips the sign step below.
        if (TextUtils.isEmpty(resultStr) || resultStr.equals(HexUtil.toHex("22003".getBytes()))) {
            resultStr = "22003";
        } else if (resultStr.equals(HexUtil.toHex("20001".getBytes()))) {
            resultStr = "-20001";
        }
        if (resultStr.equals("22003") || resultStr.equals("20002")) {
            StringBuilder sb4 = new StringBuilder("-");
            sb4.append(resultStr);
            resultStr = sb4.toString();
        }
        StringBuilder sb5 = new StringBuilder(" 错误码  resultStr  2 ");
        sb5.append(resultStr);
        Logger2.log(sb5.toString(), Logger2.TAG);
        // Every 'F' becomes '-', so "F22003" gives -22003. A non-numeric reply, or one outside
        // int range, makes parseInt throw NumberFormatException to the caller.
        return Integer.parseInt(resultStr.replaceAll("F", "-"));
    }

    /**
     * Sends a frame, decrypts one read of the reply with SM4 via JNI, and parses it with
     * ResponseDecoder. Any exception, including a stream that has ended (relen of -1 makes the
     * array allocation throw), gives null, so callers must check for it.
     */
    public CardResult sendAndParseResponse(byte[] data) {
        byte[] recvBuf = new byte[1423];
        Logger2.log("    eidSendOUT   in    " + HexUtil.toHex(data), Logger2.TAG);
        try {
            Arrays.fill(recvBuf, (byte) 0);
            writeBytes(this.outputStream, data);
            this.socket.setSoTimeout(5000);
            int relen = this.inputStream.read(recvBuf);
            Logger2.log(" eidSendOUT  relen   " + relen + "     recv_buf  " + HexUtil.toHex(recvBuf), Logger2.TAG);
            byte[] buffer = new byte[relen];
            System.arraycopy(recvBuf, 0, buffer, 0, relen);
            byte[] st = EIDReadCardJNI.getInstance().SM4DecryptJNI(HexUtil.toHex(buffer), 0);
            Logger2.log(HexUtil.toHex(st), Logger2.TAG);
            Logger2.log("relen   relen    " + HexUtil.toHex(st), Logger2.TAG);
            Logger2.log(HexUtil.toHex(st), Logger2.TAG);
            return new ResponseDecoder().decode(st);
        } catch (SocketException e) {
            Logger2.log(e);
            return null;
        } catch (Exception e) {
            Logger2.log(StringUtils.formatException(e, new StringBuilder("eidSendOUT Exception:  ")), Logger2.TAG);
            return null;
        }
    }

    /**
     * Takes the two characters that follow a "000000" prefix, so "000000A1..." gives tagAddress
     * "A1"; the status senders later splice this value into reqId.
     */
    public final void updateTagAddress(String result) {
        if (AppState.tagEnabled && !TextUtils.isEmpty(result) && result.length() >= 8 && result.startsWith("000000")) {
            AppState.tagAddress = result.substring(6, 8);
            Logger2.log("tag_address" + AppState.tagAddress, Logger2.TAG);
        }
    }
}
