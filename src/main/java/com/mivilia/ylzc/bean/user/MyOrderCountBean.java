/*
 * Holds four order counts, three waiting states plus sent, as plain ints behind getters and
 * setters. Each starts at 0 and nothing sums or cross-checks them, so 2 awaiting payment and 3
 * awaiting shipping make a total of 5 only if the caller adds them.
 */
package com.mivilia.ylzc.bean.user;

public class MyOrderCountBean {

    private int awaitEvaluateCount;
    private int awaitPayCount;
    private int awaitSendCount;
    private int sendCount;

    public int getAwaitEvaluateCount() {
        return awaitEvaluateCount;
    }

    public int getAwaitPayCount() {
        return awaitPayCount;
    }

    public int getAwaitSendCount() {
        return awaitSendCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setAwaitEvaluateCount(int awaitEvaluateCount) {
        this.awaitEvaluateCount = awaitEvaluateCount;
    }

    public void setAwaitPayCount(int awaitPayCount) {
        this.awaitPayCount = awaitPayCount;
    }

    public void setAwaitSendCount(int awaitSendCount) {
        this.awaitSendCount = awaitSendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }
}
