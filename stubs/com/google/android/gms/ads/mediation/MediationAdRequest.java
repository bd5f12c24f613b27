// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): the request a custom
// event gets.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
