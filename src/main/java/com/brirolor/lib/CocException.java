package com.brirolor.lib;

/**
 * SDK异常: a refused call (not authorised) or the tenant server's error answer, with its code.
 */
public class CocException extends Exception {

	public enum ErrorEnum {
		ERROR_PERMISSIONS(400001),
		ERROR_RESP(400002);

		private final int code;

		ErrorEnum(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	private final int errorCode;

	public CocException(ErrorEnum error, String message) {
		super(message);
		errorCode = error.getCode();
	}

	public int getErrorCode() {
		return errorCode;
	}
}
