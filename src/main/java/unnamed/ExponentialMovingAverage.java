/*
 * Log-domain running average, i.e. a weighted geometric mean; inputs must be positive for
 * Math.log, and getAverage gives -1 before any update.
 */
package unnamed;

public class ExponentialMovingAverage {
  public final int windowSize;
  public final double alpha;

  public int sampleCount;
  public double average = -1.0D;

  public ExponentialMovingAverage(double alpha) {
    this.alpha = alpha;
    this.windowSize = (alpha == 0.0D) ? 2147483647 : (int)Math.ceil(1.0D / alpha);
  }
  public double getAverage() { return this.average; }
  public void update(double x) {
    double beta = 1.0D - this.alpha;
    if (this.sampleCount > this.windowSize) {
      this.average = Math.exp(beta * Math.log(this.average) + this.alpha * Math.log(x));
    } else if (this.sampleCount > 0) {
      // Warm-up: alpha 0.25 gives window 4, and the second sample gets beta 1*0.75/2 = 0.375,
      // weighting the new value 0.625.
      beta = this.sampleCount * beta / (this.sampleCount + 1.0D);
      this.average = Math.exp(beta * Math.log(this.average) + (1.0D - beta) * Math.log(x));
    } else {
      this.average = x;
    }
    this.sampleCount++;
  }
}
