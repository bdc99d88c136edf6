/*
 * Reads an electronic ID credential from an NFC card by sending APDUs through a native bridge and
 * passing card data to a server. requestAppeidCode works on a background thread: readIdCarrier
 * gets a carrier identifier from the eID engine, fetchAppeidCode encrypts and sends it, and the
 * outcome goes to the onSuccess and onFailed callbacks inherited from CardCallback. readEcCard
 * runs the card session. It sends four fixed APDUs and forwards two of the responses over TCP. It
 * hands the server's reply to sendCommand, which runs two more APDUs. readCipherData and
 * readFileData then read a length-prefixed file in 128-byte chunks and send it in two halves.
 * State is shared through static AppState fields, the singleton and the result field; success
 * paths return 999 and the fixed error codes used here are negative.
 */
package com.veltefen.idocr.device;

import android.annotation.SuppressLint;
import android.nfc.Tag;
import android.text.TextUtils;
import android.util.Base64;

import cn.eid.mobile.opensdk.authapi.ReqParams;
import cn.eid.mobile.opensdk.authapi.StringResult;
import cn.eid.mobile.opensdk.authapi.TeIDAbilitiesTag;
import cn.eid.mobile.opensdk.authapi.TeIDAuthEngine;
import cn.eid.mobile.opensdk.authapi.TeIDInfo;
import cn.eid.mobile.opensdk.authapi.TeIDResultCode;
import cn.eid.mobile.opensdk.authapi.TeIDStatus;
import cn.eid.mobile.opensdk.authapi.TeIDStatusList;
import cn.eid.mobile.opensdk.authapi.TeIDType;

import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.jni.EIDReadCardJNI;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class EcCardReader extends CardCallback {
    /**
     * Created lazily by getInstance, but being public it can also be reassigned directly by any
     * caller.
     */
    public static EcCardReader instance;
    /**
     * Only set by readFileData when AppState.debugMode is true; read back through getResult.
     */
    public CardResult result;

    /**
     * The first null check skips the lock once the instance exists; the second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static EcCardReader getInstance() {
        if (instance == null) {
            synchronized (EcCardReader.class) {
                if (instance == null) {
                    instance = new EcCardReader();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the eID engine for its carrier status list and walks the carriers in order. It returns
     * the idcarrier of the first carrier whose app request code call succeeds and whose info is
     * non-null, and returns "" otherwise. Engine calls block, so this is run from the thread in
     * requestAppeidCode.
     */
    public final String readIdCarrier() {
        TeIDAuthEngine teIDEngine = TeIDAuthEngine.eID_GetInstance(AppState.appId);
        ReqParams reqParams = new ReqParams();
        TeIDStatusList status = new TeIDStatusList();
        long rc = teIDEngine.eID_GeteIDStatusList(reqParams, status);

        // Any result code other than RC_00's index counts as failure, and the engine's last error
        // is logged.
        if (TeIDResultCode.RC_00.getIndex() == rc) {
            Logger2.log("eID状况列表如下：\n\n", Logger2.TAG_INFO);

            int count = 1;
            // The double cast lets the loop treat statusList as a List of TeIDStatus.
            for (TeIDStatus item : (List<TeIDStatus>) (List) status.statusList) {
                Logger2.log("eID载体 " + (count++) + " ---->\n\n", Logger2.TAG_INFO);
                Logger2.log("eID载体设备/厂商标识：" + item.getIssuer() + "\n\n", Logger2.TAG_INFO);


                TeIDType teIDType = item.geteIDType();
                if (null != teIDType) {
                    Logger2.log("eID通信类型：" + teIDType.toString() + "\n\n", Logger2.TAG_INFO);
                } else {
                    Logger2.log("eID通信类型：无" + "\n\n", Logger2.TAG_INFO);
                }

                TeIDAbilitiesTag teIDAbilitiesTag = item.geteIDAbilitiesTag();
                if (null != teIDAbilitiesTag) {
                    Logger2.log("eID能力标识：" + teIDAbilitiesTag.getMeaning() +
                            "(" + teIDAbilitiesTag.toString() + " | 0x" +
                            Long.toHexString(teIDAbilitiesTag.getIndex()) + ")" +
                            teIDType.toString() + "\n\n", Logger2.TAG_INFO);
                } else {
                    Logger2.log("eID能力标识：" + "无" + "\n\n", Logger2.TAG_INFO);
                }
                StringResult appReqCode = new StringResult();
                // rc is reused here; a carrier's info is only looked at after its request code
                // call returns RC_00, otherwise the loop moves on to the next carrier.
                rc = teIDEngine.eID_GeteIDAppReqCode(item, appReqCode);

                if (TeIDResultCode.RC_00.getIndex() == rc) {
                    TeIDInfo teidInfo = item.geteIDInfo();
                    if (null != teidInfo) {
                        Logger2.log("eID载体相关信息：" + teidInfo.toJSONString() + "\n\n", Logger2.TAG_INFO);
                        // Returns on the first qualifying carrier, so later carriers are never
                        // examined.
                        return teidInfo.getIdcarrier();
                    } else {
                        Logger2.log("eID载体相关信息：" + "无：" + "\n\n", Logger2.TAG_INFO);
                    }
                } else {
                    Logger2.log("eID应用请求码获取失败：" + teIDEngine.eID_GetLastError() + "\n\n", Logger2.TAG_INFO);
                }
            }
        } else {
            Logger2.log("eID状况列表为空：" + teIDEngine.eID_GetLastError(), Logger2.TAG_INFO);
            return "";
        }


        // Reached when the list call succeeded but no carrier produced info, which includes an
        // empty list.
        return "";
    }

    /**
     * Returns null when no debug-mode read has stored a result yet.
     */
    public CardResult getResult() {
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Resets the shared AppState read flags before anything else; synchronized so two tag events
     * cannot interleave those resets. If NfcReaderManager already holds a connection, the call
     * only resets state.
     */
    @SuppressLint("MissingPermission")
    public synchronized void readECCard(Tag tag) {
        Logger2.log("读取ECCard", Logger2.TAG_WARN);
        AppState.cardData = null;
        AppState.readInProgress = true;
        AppState.hasError = false;
        AppState.readRetryCount = 0;
        AppState.readStep = 2;
        try {
            if (NfcReaderManager.connection == null) {
                int canRead = NfcReaderManager.getInstance().readCard(NfcType.NFC_ISO_DEP, tag);
                // A non-zero value from readCard is passed to onFailed unchanged as the error
                // code.
                if (canRead == 0) {
                    // The start time is recorded just before the read task is started.
                    AppState.readStartTime = System.currentTimeMillis();
                    Logger2.log("NfcReadECCard--mlen:" + AppState.dataLength + "   mip " + AppState.deviceIp, Logger2.TAG_INFO);
                    ReadTaskManager.getInstance().start();
                } else {
                    onFailed(canRead);
                }
            }
        } catch (Exception e) {
            // Any exception while opening the connection is reported as -93003.
            onFailed(-93003);
            Logger2.log(e);
        }
    }

    /**
     * Runs the card-and-server exchange and returns a status code. A non-zero result from
     * verifyEcCard is returned as is. The four fixed APDUs below are sent in order, and each
     * response must have 0x90 in its second-to-last or third-to-last byte. Otherwise the method
     * returns -13012, and it also returns -13012 on any exception, including those thrown inside
     * sendCommand.
     */
    public int readEcCard(String idCarrier, String random, String sign, long expiredTime) {
        try {
            Logger2.log(" ------------------------  电子 证照 start ------------------------- ", Logger2.TAG_WARN);
            int interval = ResultCodec.getInstance().verifyEcCard(idCarrier, random, sign, expiredTime);
            if (interval != 0) {
                Logger2.log("readEC错误4:" + interval, Logger2.TAG_INFO);
                return interval;
            }
            byte[] getInfo = new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x08, (byte) 0xA0, 0x00, 0x00, 0x00, 0x03, 0x45, 0x49, 0x44};
            byte[] getRandom = new byte[]{0x00, (byte) 0xA4, 0x00, 0x00, 0x02, 0x40, 0x00};
            byte[] getKvver = new byte[]{0x00, (byte) 0xB0, 0x00, 0x08, 0x08};
            byte[] getpbk = new byte[]{0x00, (byte) 0x84, 0x00, 0x00, 0x10};

            byte[] out = EIDReadCardJNI.getInstance().apduFun(getInfo, true);
            // Only the first response is also required to be longer than 4 bytes; a later response
            // shorter than 3 bytes throws an index exception, which the catch turns into -13012.
            if (out.length > 4 && (out[out.length - 2] == (byte) 0x90 || out[out.length - 3] == (byte) 0x90)) {
                Logger2.log("   apdu   return       " + HexUtil.bytesToHex(out) + "  out.length " + out.length + " out.length-1=" + (byte) out[out.length - 2] + " out.length=" + (byte) out[out.length - 2] + " out.length-3=" + (byte) out[out.length - 3], Logger2.TAG_INFO);
                byte[] apdu1 = EIDReadCardJNI.getInstance().apduFun(getRandom, true);
                Logger2.log("      apdu1   return      " + HexUtil.bytesToHex(apdu1), Logger2.TAG_INFO);
                if (apdu1[apdu1.length - 2] == (byte) 0x90 || apdu1[apdu1.length - 3] == (byte) 0x90) {
                    byte[] apdu2 = EIDReadCardJNI.getInstance().apduFun(getKvver, true);
                    Logger2.log("      apdu2   return      " + HexUtil.bytesToHex(apdu2), Logger2.TAG_INFO);
                    if (apdu2[apdu2.length - 2] == (byte) 0x90 || apdu2[apdu2.length - 3] == (byte) 0x90) {
                        // Only the first 8 bytes of this response are kept and Base64-encoded
                        // without line wrapping.
                        byte[] newApdu2 = new byte[8];
                        System.arraycopy(apdu2, 0, newApdu2, 0, 8);
                        String apdu2Encode = Base64.encodeToString(newApdu2, Base64.NO_WRAP);
                        Logger2.log("    idcc    " + apdu2Encode, Logger2.TAG_INFO);
                        byte[] apdu3 = EIDReadCardJNI.getInstance().apduFun(getpbk, true);
                        Logger2.log("      apdu3   return      " + HexUtil.bytesToHex(apdu3), Logger2.TAG_INFO);
                        if (apdu3[apdu3.length - 2] == (byte) 0x90 || apdu3[apdu3.length - 3] == (byte) 0x90) {
                            // The first 16 bytes of the fourth response are kept as a hex string.
                            byte[] newapdu3 = new byte[16];
                            System.arraycopy(apdu3, 0, newapdu3, 0, 16);
                            String apdu3Encode = HexUtil.bytesToHex(newapdu3);
                            Logger2.log("    random    " + apdu3Encode, Logger2.TAG_INFO);
                            // Builds the text "base64;hex" from the two kept values, and the
                            // HexUtil round trip turns that text into the byte array that
                            // TcpManager sends.
                            byte[] data = HexUtil.hexToBytes(HexUtil.asciiToHex(apdu2Encode + ";" + apdu3Encode));
                            String result = TcpManager.getInstance().sendAndReceive(data);
                            Logger2.log("   result        " + result, Logger2.TAG_INFO);
                            String resultStr = HexUtil.hexToAscii(result);
                            Logger2.log("   resultStr        " + resultStr, Logger2.TAG_INFO);
                            // A reply longer than 10 characters is taken as a command pair for
                            // sendCommand; anything shorter is treated as an error code.
                            if (!TextUtils.isEmpty(resultStr) && resultStr.length() > 10) {
                                return sendCommand(resultStr);
                            }
                            Logger2.log(" 错误码  resultStr  2 " + resultStr, Logger2.TAG_INFO);
                            // These two codes are made negative, then every 'F' becomes '-'. For
                            // example "F13012" parses to -13012. A reply that is empty or not
                            // numeric throws, and the catch returns -13012.
                            if (resultStr.equals("22003") || resultStr.equals("20002")) {
                                resultStr = "-" + resultStr;
                            }
                            Logger2.log(" 错误码  resultStr  2 " + resultStr, Logger2.TAG_INFO);
                            return Integer.parseInt(resultStr.replaceAll("F", "-"));
                        }
                        Logger2.log("readEC错误", Logger2.TAG_INFO);
                        return -13012;
                    }
                    Logger2.log("readEC错误1", Logger2.TAG_INFO);
                    return -13012;
                }
                Logger2.log("readEC错误2", Logger2.TAG_INFO);
                return -13012;
            }
            Logger2.log("readEC错误3", Logger2.TAG_INFO);
            return -13012;
        } catch (Exception e) {
            Logger2.log(e);
        }
        return -13012;
    }

    /**
     * Expects "data;command", both parts Base64 of hex text. The second part is sent to the card
     * first, and the first part is sent only if that response carries 0x90. If there is no ';',
     * ss[1] throws, and readEcCard's catch turns that into -13012.
     */
    public final int sendCommand(String apduOut) throws UnsupportedEncodingException {
        String[] ss = apduOut.split(";");
        String OutCamData = ss[0];
        String OutCamCmdXX = ss[1];
        Logger2.log(" incmd " + OutCamData, Logger2.TAG_INFO);
        Logger2.log("outcmd  " + OutCamCmdXX, Logger2.TAG_INFO);
        byte[] out = Base64.decode(OutCamCmdXX, Base64.NO_WRAP);
        Logger2.log("out cmd    = " + HexUtil.bytesToHex(out), Logger2.TAG_INFO);
        String OutCamHex = new String(out, "UTF-8");
        Logger2.log("out cam hex : " + OutCamHex, Logger2.TAG_INFO);
        byte[] outRes = EIDReadCardJNI.getInstance().apduFun(HexUtil.hexToBytes(OutCamHex), true);
        Logger2.log("out cmd  " + HexUtil.bytesToHex(outRes), Logger2.TAG_INFO);
        if (outRes[outRes.length - 2] == (byte) 0x90 || outRes[outRes.length - 3] == (byte) 0x90) {
            byte[] in = Base64.decode(OutCamData, Base64.NO_WRAP);
            Logger2.log("in cmd    = " + HexUtil.bytesToHex(in), Logger2.TAG_INFO);
            String inCamHex = new String(in, "UTF-8");
            Logger2.log("change Hex : " + OutCamHex, Logger2.TAG_INFO);
            byte[] inRes = EIDReadCardJNI.getInstance().apduFun(HexUtil.hexToBytes(inCamHex), true);
            Logger2.log("in cmd  response   " + HexUtil.bytesToHex(inRes), Logger2.TAG_INFO);
            String res = HexUtil.bytesToHex(inRes);
            // The longest pattern is tried first so a "900000" ending is not left partly behind;
            // replace removes every occurrence of the chosen pattern in the hex string, not only a
            // trailing one. A response with none of the three patterns gives -13012.
            if (res.contains("9000698500")) {
                res = res.replace("9000698500", "");
            } else if (res.contains("900000")) {
                res = res.replace("900000", "");
            } else if (res.contains("9000")) {
                res = res.replace("9000", "");
            } else {
                return -13012;
            }
            // The remaining bytes go to readCipherData as Base64, which readFileData later joins
            // with the file contents.
            String encode = Base64.encodeToString(HexUtil.hexToBytes(res), Base64.NO_WRAP);

            return readCipherData(encode);
        } else {
            // Returned when the card rejects the first server-supplied command.
            return -33001;
        }
    }


    /**
     * Starts a new thread on each call. In order, it gets the carrier id, opens TCP, gets a
     * request code and builds a session id, then fetches. Each failing step calls onFailed with
     * its code and stops the thread.
     */
    public void requestAppeidCode() {
        Logger2.log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~获取appeidcode~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ip:" + AppState.deviceIp, Logger2.TAG_WARN);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String appeid = readIdCarrier();
                Logger2.log("appeid" + appeid, Logger2.TAG_INFO);
                if (TextUtils.isEmpty(appeid)) {
                    onFailed(-99012);
                    return;
                }
                //连接
                int tcpFlag = TcpManager.getInstance().tcpInit();
                if (tcpFlag != 0) {
                    onFailed(tcpFlag);
                    return;
                }
                Logger2.log("tcp连接状态:" + tcpFlag, Logger2.TAG_WARN);
                // The current time in milliseconds is what gets passed on as expireTime.
                long expireTime = System.currentTimeMillis();
                AppState.requestCode = DeviceId.parseRequestId();
                if (TextUtils.isEmpty(AppState.requestCode)) {
                    onFailed(-13002);
                    return;
                }
                // Built before the fetch so the request code travels with the result into
                // onSuccess.
                VeltefenResult veltefenResult = new VeltefenResult(AppState.requestCode);
                // The prefix is padded with random hex sized 32 minus its length; a 10-character
                // prefix asks for 22 more.
                String sessionId = AppState.sessionPrefix + HexUtil.randomHex(32 - AppState.sessionPrefix.length());
                int flag = fetchAppeidCode(AppState.cardPayload, appeid, AppState.requestCode, sessionId, expireTime);
                Logger2.log("  while 2 flag  " + flag, Logger2.TAG_INFO);
                // Only a positive flag counts as success; fetchAppeidCode's success value is 999.
                if (flag > 0) {
                    Logger2.log("getAppeidCode success" + flag, Logger2.TAG_WARN);
                    onSuccess(veltefenResult);
                } else {
                    Logger2.log("getAppeidCode failed" + flag, Logger2.TAG_WARN);
                    onFailed(flag);
                }
            }


        }).start();
    }

    /**
     * Verifies the inputs first and returns any non-zero code from verifyAppeid. It then encrypts
     * the carrier text natively with mode 1 and AppState.cryptoKey, and sends it through
     * eidSendOUT. Two known error replies are matched before decryption. Any other reply is
     * SM4-decrypted with mode 0 and either matched against the fixed success string or parsed as a
     * code. Exceptions give -99012.
     */
    public int fetchAppeidCode(String cardPayload, String appeidData, String requestCode, String sessionId, long expireTime) {
        try {
            Logger2.log(" ------------------------  获取appeidcode start ------------------------- ", Logger2.TAG_WARN);
            int interval = ResultCodec.getInstance().verifyAppeid(cardPayload, requestCode, sessionId, expireTime);
            if (interval != 0) {
                return interval;
            }
            // 加密载体数据后发送，再解密返回结果
            String outData = EIDReadCardJNI.getInstance().encryptJNI(HexUtil.asciiToHex(appeidData), 1, AppState.cryptoKey);
            String resultAES = EIDReadCardJNI.getInstance().eidSendOUT(HexUtil.hexToBytes(outData));
            // An empty reply from the native send means no answer and is reported as -99012.
            if (TextUtils.isEmpty(resultAES)) {
                return -99012;
            } else if (resultAES.equals("3230303032")) {// "20002" 的 hex
                return -20002;
            } else if (resultAES.equals("3232303033")) {// "22003" 的 hex
                return -22003;
            } else {
                byte[] dataCL = EIDReadCardJNI.getInstance().SM4DecryptJNI(resultAES, 0);
                // 解密结果的hex值转为 ASCII
                String resultStr = HexUtil.hexToAscii(HexUtil.bytesToHex(dataCL));
                Logger2.log("  resultStr   " + resultStr, Logger2.TAG_WARN);
                // Only this exact decrypted string is success and maps to 999; a null resultStr
                // throws on equals and the catch returns -99012.
                if (!TextUtils.isEmpty(resultStr) && resultStr.equals("ffffff000c8600900021fefe")) {
                    return 999;
                } else if (resultStr.equals("22003") || resultStr.equals("20002")) {
                    resultStr = "-" + resultStr;
                }

                Logger2.log(" 错误码  resultStr  datas2 " + resultStr, Logger2.TAG_WARN);
                // An empty decrypted reply returns -99012 here instead of failing inside parseInt.
                if (TextUtils.isEmpty(resultStr) || TextUtils.isEmpty(resultStr.replaceAll("F", "-"))) {
                    Logger2.log("getAppeidCode:返回为空" + resultStr, Logger2.TAG_WARN);
                    return -99012;
                }
                // Same 'F' to '-' mapping as elsewhere, so "F99012" becomes -99012.
                return Integer.parseInt(resultStr.replaceAll("F", "-"));
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
        return -99012;
    }

    /**
     * Selects a file on the card, then reads its first 2 bytes as a big-endian length and passes
     * that length to readFileData. Either APDU failing its 0x90 check, or any exception, including
     * those thrown by readFileData, gives -13012.
     */
    public final int readCipherData(String appeidData) {
        try {
            byte[] selectCipher = new byte[]{(byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, (byte) 0x02, (byte) 0x40, (byte) 0x01};
            byte[] out = EIDReadCardJNI.getInstance().apduFun(selectCipher, true);
            Logger2.log("CipherData返回   " + HexUtil.bytesToHex(out), Logger2.TAG_INFO);
            if (out[out.length - 2] == (byte) 0x90 || out[out.length - 3] == (byte) 0x90) {
                //获取数据长度
                byte[] readFileLength = new byte[]{(byte) 0x00, (byte) 0xB0, (byte) 0x00, (byte) 0x00, (byte) 0x02};
                out = EIDReadCardJNI.getInstance().apduFun(readFileLength, true);
                Logger2.log("CipherData数据返回   " + HexUtil.bytesToHex(out), Logger2.TAG_INFO);
                if (out[out.length - 2] == (byte) 0x90 || out[out.length - 3] == (byte) 0x90) {
                    byte[] mlen = new byte[2];
                    System.arraycopy(out, 0, mlen, 0, 2);
                    // The two length bytes are joined as hex and parsed in base 16; bytes 0x01
                    // 0x2C give "012C", which is 300.
                    int datalenth = Integer.parseInt(HexUtil.bytesToHex(mlen), 16);
                    Logger2.log("  输出 去90  datalenth= " + datalenth, Logger2.TAG_INFO);
                    return readFileData(datalenth, appeidData);
                } else {
                    return -13012;
                }
            } else {
                return -13012;
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
        return -13012;
    }

    /**
     * Reads the file body in chunks and sends it with appeidData to the server in two halves. With
     * a length of 300, number is 2. The reads are 128 bytes at offset 2, then 128 at offset 0x82,
     * then 44 at offset 0x102 ("00B001022c"). They are copied to datas at 0, 128 and 256, and the
     * loop breaks when i reaches 3.
     */
    public final int readFileData(int datalenth, String appeidData) throws UnsupportedEncodingException {
        byte[] datas = new byte[datalenth];
        int number = datalenth / 128;
        int i = 0;
        // 从偏移 2 开始按 128 字节分块读取
        while (2 < datalenth) {
            //00 b0 offset lenth
            int xxxx = 128 * i + 2;
            // gap is what remains after this offset; under 128 it is the last chunk and gap+2
            // bytes are requested.
            int gap = datalenth - xxxx;
            if (gap < 128) {
                int last = gap + 2;
                Logger2.log("last  " + last, Logger2.TAG_INFO);
                String s = Integer.toHexString(xxxx);
                String lastss = Integer.toHexString(last);
                Logger2.log("sss  " + s, Logger2.TAG_INFO);
                String apdu;
                if (lastss.length() == 1) {
                    apdu = "00B00" + s + "0" + lastss;
                } else {
                    apdu = "00B00" + s + lastss;
                }
                Logger2.log("apdu    " + apdu, Logger2.TAG_INFO);
                byte[] out = EIDReadCardJNI.getInstance().apduFun(HexUtil.hexToBytes(apdu), true);
                Logger2.log("getData数据返回   " + HexUtil.bytesToHex(out), Logger2.TAG_INFO);
                if (HexUtil.bytesToHex(out).contains("900000")) {
                    // contains checks the whole hex response; the status is taken as 3 trailing
                    // bytes when "900000" appears, else 2 when "9000" appears.
                    System.arraycopy(out, 0, datas, 128 * i, out.length - 3);
                } else if (HexUtil.bytesToHex(out).contains("9000")) {
                    System.arraycopy(out, 0, datas, 128 * i, out.length - 2);
                } else {
                    return -13012;
                }
            } else {
                // The offset is left-padded to four hex digits, then 80 (128 bytes) is appended as
                // the length.
                String s = Integer.toHexString(xxxx);
                String apdu;
                if (s.length() == 1) {
                    apdu = "00B0000" + s + "80";
                } else if (s.length() == 3) {
                    apdu = "00B00" + s + "80";
                } else {
                    apdu = "00B000" + s + "80";
                }

                Logger2.log("apdu    " + apdu, Logger2.TAG_INFO);
                byte[] out = EIDReadCardJNI.getInstance().apduFun(HexUtil.hexToBytes(apdu), true);
                Logger2.log("apdu  " + apdu + "getData数据返回   " + HexUtil.bytesToHex(out), Logger2.TAG_INFO);
                if (HexUtil.bytesToHex(out).contains("900000")) {
                    System.arraycopy(out, 0, datas, 128 * i, out.length - 3);
                } else if (HexUtil.bytesToHex(out).contains("9000")) {
                    System.arraycopy(out, 0, datas, 128 * i, out.length - 2);
                } else {
                    return -13012;
                }
            }
            i++;
            Logger2.log("num " + i + "  data " + HexUtil.bytesToHex(datas), Logger2.TAG_INFO);
            // The while condition never changes, so the loop ends only through this break or an
            // error return; with number 2 it ends after three reads.
            if (number < i) {
                break;
            }
        }
        // The joined string is cut in half by character count; with 41 characters the first half
        // gets 20 and the second 21.
        String dataStr = appeidData + ";" + Base64.encodeToString(datas, Base64.NO_WRAP);
        Logger2.log("     getData   s " + dataStr, Logger2.TAG_INFO);
        String arrStr = dataStr.substring(0, dataStr.length() / 2);
        String arrStr2 = dataStr.substring(dataStr.length() / 2);
        Logger2.log("     arrStr    " + arrStr, Logger2.TAG_INFO);
        Logger2.log("     arrStr2    " + arrStr2, Logger2.TAG_INFO);

        // The first half goes out through the native sender; its reply must start with "000000"
        // before the second half is sent.
        String resultStrData = HexUtil.hexToAscii(EIDReadCardJNI.getInstance().eidSendOUT(HexUtil.hexToBytes(HexUtil.asciiToHex(arrStr))));
        Logger2.log("  resultStrData   " + resultStrData, Logger2.TAG_INFO);
        if (TextUtils.isEmpty(resultStrData) || !resultStrData.startsWith("000000")) {
            // A null reply throws here, and the exception reaches readCipherData's catch, which
            // returns -13012.
            if (resultStrData.equals("22003") || resultStrData.equals("20002")) {
                resultStrData = "-" + resultStrData;
            }
            Logger2.log(" 错误码  resultStr  datas1 " + resultStrData, Logger2.TAG_INFO);
            return Integer.parseInt(resultStrData.replaceAll("F", "-"));
        }
        // Outside debug mode the second half's reply must equal the fixed success string to return
        // 999; in debug mode the parsed response is stored in result and 999 is returned without
        // checking it.
        if (!AppState.debugMode) {
            String data = TcpManager.getInstance().sendAndReceive(HexUtil.hexToBytes(HexUtil.asciiToHex(arrStr2)));
            Logger2.log("     getData   retu1 " + data, Logger2.TAG_INFO);
            Logger2.log(" ------------------------  电子 证照 end ------------------------- ", Logger2.TAG_WARN);

            String resultStr = HexUtil.hexToAscii(data);
            Logger2.log("  resultStr1==   " + resultStr, Logger2.TAG_INFO);
            if (TextUtils.isEmpty(resultStr) || !resultStr.equals("ffffff000c8600900021fefe")) {
                if (resultStr.equals("22003") || resultStr.equals("20002")) {
                    resultStr = "-" + resultStr;
                }
                Logger2.log(" 错误码  resultStr  datas2 " + resultStr, Logger2.TAG_WARN);
                return Integer.parseInt(resultStr.replaceAll("F", "-"));
            }
            return 999;
        } else {
            result = TcpManager.getInstance().sendAndParseResponse(HexUtil.hexToBytes(HexUtil.asciiToHex(arrStr2)));
            Logger2.log(" eidSendOUT  st data  " + result.toString(), Logger2.TAG_INFO);
            return 999;
        }
    }

}
