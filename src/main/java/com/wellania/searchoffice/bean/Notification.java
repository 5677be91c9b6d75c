/*
 * Empty bean type with no fields or behaviour of its own.
 */
package com.wellania.searchoffice.bean;

public class Notification {
}
