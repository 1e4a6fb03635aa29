/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bl.telnoren.common;

final class Placeholder {
}
