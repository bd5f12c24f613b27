// Stand-in for the Cauly ad SDK (com.fsn.cauly): builds the ad settings from the app code.
package com.fsn.cauly;

public class CaulyAdInfoBuilder {
	public CaulyAdInfoBuilder(String appCode) {
	}

	public CaulyAdInfo build() {
		return new CaulyAdInfo();
	}
}
