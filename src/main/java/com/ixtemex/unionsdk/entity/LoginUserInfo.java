/*
 * Immutable login result built by BaseAdapter.getApiLoginAccount; the fields have no getters, so
 * toString is the only shown way to read them.
 */
package com.ixtemex.unionsdk.entity;

/**
 * 渠道登录成功后的用户信息
 */
public class LoginUserInfo {
	private String userName;
	private String uid;
	private String token;

	public LoginUserInfo(String userName, String uid, String token) {
		this.userName = userName;
		this.uid = uid;
		this.token = token;
	}

	@Override
	public String toString() {
		return "LoginUserInfo{userName=" + userName + ", uid=" + uid + ", token=" + token + "}";
	}
}
