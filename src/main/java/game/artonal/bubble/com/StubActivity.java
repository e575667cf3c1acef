/*
 * Adds nothing to TxStatePollService and only exposes it under this name.
 */
package game.artonal.bubble.com;

import com.ixvalor.fzhrxk.withdraw.TxStatePollService;

public class StubActivity extends TxStatePollService {
}
