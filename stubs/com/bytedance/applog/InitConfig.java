// Stand-in for AppLog's InitConfig (com.bytedance.applog, not served by the registry): holds the app id, the
// channel and the collection switches given to AppLog.init; the stand-in AppLog collects nothing.
package com.bytedance.applog;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    private final String aid;
    private final String channel;
    /**
     * The switches are only recorded for toString and change nothing, while the real config's
     * setters steer what the SDK collects.
     */
    private final Map<String, Boolean> switches = new HashMap<>();

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setAutoStart(boolean on) { switches.put("autoStart", on); }
    public void setAbEnable(boolean on) { switches.put("ab", on); }
    public void setAutoTrackEnabled(boolean on) { switches.put("autoTrack", on); }
    public void setH5CollectEnable(boolean on) { switches.put("h5Collect", on); }
    public void setLogEnable(boolean on) { switches.put("log", on); }
    public void setImeiEnable(boolean on) { switches.put("imei", on); }
    public void setMacEnable(boolean on) { switches.put("mac", on); }
    public void setAndroidIdEnabled(boolean on) { switches.put("androidId", on); }
    public void setOaidEnabled(boolean on) { switches.put("oaid", on); }
    public void setOperatorInfoEnabled(boolean on) { switches.put("operatorInfo", on); }

    @Override
    public String toString() {
        return "InitConfig{aid=" + aid + ", channel=" + channel + ", " + switches + "}";
    }
}
