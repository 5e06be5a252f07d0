function y = doFilter(x, Fpass, Fstop, Apass, Astop, Fs)
% DOFILTER Filters the signal x with a lowpass Kaiser-window FIR filter.
%   Fpass and Fstop are the passband and stopband edges in Hz at the sampling
%   frequency Fs; Apass is the passband ripple and Astop the stopband
%   attenuation, both in dB. Text arguments (from the command line) are read
%   as numbers.
if ischar(x)
    x = str2num(x);
    Fpass = str2double(Fpass);
    Fstop = str2double(Fstop);
    Apass = str2double(Apass);
    Astop = str2double(Astop);
    Fs = str2double(Fs);
end
dev = [(10^(Apass/20) - 1)/(10^(Apass/20) + 1), 10^(-Astop/20)];
[n, Wn, beta, ftype] = kaiserord([Fpass Fstop], [1 0], dev, Fs);
b = fir1(n, Wn, ftype, kaiser(n + 1, beta));
y = filter(b, 1, x);
end
