/*
 * Mutable holder for the role data a game hands to the adapter's submitGameRoleInfo and pay; it
 * has no logic beyond getters, setters and toString.
 */
package com.ixtemex.unionsdk.entity;

/**
 * 游戏角色信息
 */
public class GameRoleInfo {
	/**
	 * roleID is text, while serverID below is an int.
	 */
	private String roleID;
	private String roleName;
	private int roleLevel;
	private int serverID;
	private String serverName;
	private int vipLevel;
	private String familyName;
	private String coinNum;
	/** 游戏事件类型（1，选择服务器/2，创建角色/3，进入游戏/4，角色升级/5，角色登出/6，角色登录/7，账号注册） */
	private int dataType;
	private String extras;
	private String roleCategory;
	private long createRoleTime;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * vipLevel, familyName, coinNum, extras and roleCategory have setters but no getters here;
	 * toString is the only shown code that reads them.
	 */
	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public void setCoinNum(String coinNum) {
		this.coinNum = coinNum;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setExtras(String extras) {
		this.extras = extras;
	}

	public void setRoleCategory(String roleCategory) {
		this.roleCategory = roleCategory;
	}

	public long getCreateRoleTime() {
		return createRoleTime;
	}

	public void setCreateRoleTime(long createRoleTime) {
		this.createRoleTime = createRoleTime;
	}

	/**
	 * Includes every field, including those without getters, so it can log the full role; null
	 * strings print as null.
	 */
	@Override
	public String toString() {
		return "GameRoleInfo{roleID=" + roleID + ", roleName=" + roleName + ", roleLevel=" + roleLevel
				+ ", serverID=" + serverID + ", serverName=" + serverName + ", vipLevel=" + vipLevel
				+ ", familyName=" + familyName + ", coinNum=" + coinNum + ", dataType=" + dataType
				+ ", extras=" + extras + ", roleCategory=" + roleCategory + ", createRoleTime=" + createRoleTime + "}";
	}
}
