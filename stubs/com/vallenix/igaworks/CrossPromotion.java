// Stand-in for the maker's IGAWorks cross-promotion wrapper (com.vallenix.igaworks): no promotion
// service here, so nothing is shown.
package com.vallenix.igaworks;

public class CrossPromotion {
	private static CrossPromotion instance;

	private CrossPromotion() {
	}

	public static CrossPromotion GetInstance() {
		if (instance == null)
			instance = new CrossPromotion();
		return instance;
	}

	public void ShowCrossPromotion(String spaceKey) {
	}
}
