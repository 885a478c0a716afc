/*
 * Outcome of an update check, produced by UpdateChecker and dispatched to UpdateListener
 * callbacks.
 */
package com.tellenix.update;

enum CheckResult {
	HasNewVersion, DontHaveNew, NET_ERROR
}
