// Stand-in for the maker's Google Play games wrapper (com.vallenix.googleplayservice): told when a
// request has ended.
package com.vallenix.googleplayservice;

public abstract class CompleteListener {
	public abstract void onComplete();
}
