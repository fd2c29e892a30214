/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package Domains;

public class DomainRanges
{
}
