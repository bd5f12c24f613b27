// Stand-in for the Cauly ad SDK (com.fsn.cauly): the ad settings an interstitial is made with.
package com.fsn.cauly;

public class CaulyAdInfo {
	CaulyAdInfo() {
	}
}
