/*
 * Holds one permission name as a constant inside a nested permission class.
 */
package com.example.orangeschool;

public final class Manifest {
	public final static class permission {
		public static final String orangeschool = "getui.permission.GetuiService.com.example.orangeschool";
	}
}
