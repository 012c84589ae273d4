// Stands in for the back end's user record; serialized as the app's LoginBean / CountLimitBean.
package backend;

public class Account {
    public long userId;
    public String wxId = "";
    public String name = "";
    public String imgUrl = "";
    public String appId = "";
    /** 3: guest (by device id); 1, 2, 4, 5: signed in through a platform. */
    public int type;
    public int status = 1;
    public String outDate = "";
    public String token = "";
    public String violationStartTime = "";
    public String violationEndTime = "";
    public boolean silence;
    public String phoneToken = "";
    public int countLimit;
    public int aiLimit;
    public int assistLimit;
    public int drawLimit;
    public int toolLimit;
    public int violationCount;
    public int wordCount;
    /** Reported answers that held a listed word. */
    public transient int returnViolationCount;
}
