package cn.jpush.android.api;

/** Stand-in for JPush's CmdMessage: the result of one of the push service's own commands. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    public CmdMessage(int cmd, int errorCode, String msg) {
        this.cmd = cmd;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
