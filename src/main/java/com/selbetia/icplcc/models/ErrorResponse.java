/*
 * Holds one error message in a public field with no accessors.
 */
package com.selbetia.icplcc.models;

public class ErrorResponse {

    public String error;
}
