/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry): only the
 * members SDKyayawanAdapter calls.
 */
package com.yayawan.callback;

public interface YYWExitCallback {
	void onExit();
}
