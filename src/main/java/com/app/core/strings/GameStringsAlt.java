package com.app.core.strings;

import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.bubble.crush.artonal.game.R;

/** Text constants resolved from string resources when the class is loaded. */
public abstract class GameStringsAlt {

    /**
     * This is a separate class, so its lookups run only when one of its own fields is first read,
     * not when GameStrings loads. It succeeds or fails to initialize on its own. Its numbered names
     * repeat those in GameStrings but point at different resource IDs, so a reference has to name
     * the right class.
     */
    public static final String rtbMessage = ResourceUtils.getString(R.string.eVEbSYLbya3QO);
    public static final String infoMessage = ResourceUtils.getString(R.string.VxWvCRZ2N0vgeR7TwW6g);
    public static final String biddingMessage = ResourceUtils.getString(R.string.zBDSR7eEERsBo);
    public static final String eventMessage = ResourceUtils.getString(R.string.qnXE3WljFMVYN391D5dAY);
    public static final String attributionMessage = ResourceUtils.getString(R.string.Awn6pnGEvyQ1NFoNQ);
    public static final String resourceText06 = ResourceUtils.getString(R.string.zYNwgX3Ue9lPuzlnj);
    public static final String resourceText07 = ResourceUtils.getString(R.string.BHyl5BtD3nCrnVsK);
    public static final String gameAppCategory = ResourceUtils.getString(R.string.KoVTo6rx0vpP6w);
    public static final String resourceText09 = ResourceUtils.getString(R.string.sxV_Q0uIqZp);
    public static final String resourceText10 = ResourceUtils.getString(R.string.IZaNU88wpCMjY);
    public static final String resourceText11 = ResourceUtils.getString(R.string.cbjNfQjvM99E861hewPhSQ);
    public static final String resourceText12 = ResourceUtils.getString(R.string.RzWntgw5BwqP3E);
    public static final String resourceText13 = ResourceUtils.getString(R.string.hlK8HgPsWXmyrqLN4yw6F);
    public static final String resourceText14 = ResourceUtils.getString(R.string.DQenGZlxMSIYX9w);
    public static final String resourceText15 = ResourceUtils.getString(R.string.CR6dNYZMoT426);
    public static final String resourceText16 = ResourceUtils.getString(R.string.q6tUAArxAW6fHjRRXqZ6xPv);
    public static final String resourceText17 = ResourceUtils.getString(R.string.akYRa3UwvQ);
    public static final String resourceText18 = ResourceUtils.getString(R.string.EmGtWTGf8zg0wSe7i9m);
    public static final String resourceText19 = ResourceUtils.getString(R.string.K32Ru7CW3VjGu9roq8Tn);
    public static final String registerMessage = ResourceUtils.getString(R.string.wajRpE3rJzm);

}
