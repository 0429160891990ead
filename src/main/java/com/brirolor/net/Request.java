package com.brirolor.net;

import com.brirolor.lib.CocException;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One call of the tenant web service: its method, its parameters and how its answer is read.
 * Answers carry IsOK, Message and, for queries, Result.
 */
public abstract class Request<T> {
	private final String method;
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	protected Request(String method) {
		this.method = method;
	}

	protected void addParam(String name, Object value) {
		params.put(name, String.valueOf(value));
	}

	String getMethod() {
		return method;
	}

	Map<String, String> getParams() {
		return params;
	}

	protected abstract T parse(SoapObject answer) throws CocException;

	/** The answer's Result; a refused call (IsOK false) throws its Message. */
	protected static SoapObject result(SoapObject answer) throws CocException {
		if (!Boolean.parseBoolean(answer.getPropertySafelyAsString("IsOK"))) {
			throw new CocException(CocException.ErrorEnum.ERROR_RESP, answer.getPropertySafelyAsString("Message"));
		}
		Object result = answer.getProperty("Result");
		return result instanceof SoapObject ? (SoapObject) result : new SoapObject(null, "Result");
	}

	/** The answer's Result read as text. */
	protected static String resultText(SoapObject answer) throws CocException {
		result(answer);
		return answer.getPropertySafelyAsString("Result");
	}

	/** Each element of the answer's Result, read by the reader. */
	protected static <M> List<M> resultList(SoapObject answer, Reader<M> reader) throws CocException {
		SoapObject result = result(answer);
		List<M> list = new ArrayList<M>();
		for (int i = 0; i < result.getPropertyCount(); i++) {
			list.add(reader.read((SoapObject) result.getProperty(i)));
		}
		return list;
	}

	protected interface Reader<M> {
		M read(SoapObject obj);
	}
}
