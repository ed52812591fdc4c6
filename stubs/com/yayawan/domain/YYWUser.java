/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry): only the
 * members SDKyayawanAdapter calls.
 */
package com.yayawan.domain;

public class YYWUser {
	public String uid;
	public String userName;
	public String token;

	@Override
	public String toString() {
		return "YYWUser{uid=" + uid + ", userName=" + userName + ", token=" + token + "}";
	}
}
