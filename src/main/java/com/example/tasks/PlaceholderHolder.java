/*
 * Package-private class with no fields or methods.
 */
package com.example.tasks;

class PlaceholderHolder {
}
