/*
 * Holds a rank, an avatar, a name and a coin count with plain accessors. Rank is stored as given,
 * not worked out from coins.
 */
package com.brirolor.meiguanggong.bean;

/**
 * One line of the coin ranking.
 */
public class HomeCoin {
	private int rank;
	private String avatar;
	private String name;
	private int coins;

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCoins() {
		return coins;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}
}
